/*
 * Drives the StartActivity start screen. Construction shows the app version, onStart hands the
 * activity to RightsTools.noNotificationPermissions, and onLogin opens LoginActivity. Permission
 * results come back through onRequestPermissionsResult. For request code 3, a refusal shows a
 * snackbar with a shortcut to the system settings, but only while
 * App.showRequestPermissionForNotifications is true, and that flag is cleared after the first
 * refusal.
 */
package club.ralrobex.fitness.model_presenter

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.RightsTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.LoginActivity
import club.ralrobex.fitness.ui_activity.StartActivity

import com.google.android.material.snackbar.Snackbar

class StartPresenter(private val activityContext: StartActivity) {
    var component:_DIComponent=_DIComponent.create()

    /**
     * Calls init() during construction, so the activity's binding must already exist when the
     * presenter is built.
     */
    init {
        init()
    }

    fun init() {
        activityContext.binding.version.text=App.version.toString()
    }

    fun onStart() {
        RightsTools.noNotificationPermissions(activityContext)
    }

    fun onLogin() {
        UiTools.openActivity(activityContext, LoginActivity::class.java, false,false)
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            3 -> {
                // An empty grantResults array counts as a refusal and takes the else branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    _DIComponent.create().phone
                }
                else {
                    if (App.showRequestPermissionForNotifications) {
                        // Passes the code from getLanguageCode(null) back to setLanguageCode and
                        // points ResourceTools at it before the snackbar strings are read, so both
                        // texts come from that locale.
                        LanguageRx.setLanguageCode(LanguageRx.getLanguageCode(null))
                        ResourceTools.setLocalContext(LanguageRx.getLanguageCode())
                        Snackbar.make(
                            activityContext.binding.loginButton,
                            ResourceTools.getString(R.string.no_access_to_notifications),
                            Snackbar.LENGTH_LONG,
                        )
                            .setAction(ResourceTools.getString(R.string.login_goto_settings)) {
                                // Opens this app's page in the system application settings,
                                // identified by a package URI built from the app's package name.
                                // The new-task flag lets it start as its own task.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // App.context!! throws if the context is null when the action is
                                // tapped.
                                val uri = Uri.fromParts("package", App.context!!.packageName, null)
                                intent.data = uri
                                activityContext.startActivity(intent)
                            }
                            .show()
                    }
                    // Cleared whether or not the snackbar was shown, so later refusals stay silent
                    // until the flag is set again.
                    App.showRequestPermissionForNotifications =false
                }
            }
            else -> {
            }
        }
    }
}
