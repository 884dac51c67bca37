/*
 * Validates and submits a password change for PasswordChangeActivity and sets up its toolbar.
 * onChangePassword checks locally that the new password matches its confirmation and has at least
 * 6 characters, showing an error for each failed check, so both can appear at once. Only when
 * every check passes does it call PasswordRx.changePassword with progress shown. Success shows a
 * long toast and finishes the activity; failure shows the error and hides progress. init wires the
 * close button to the activity's back behaviour.
 */
package club.ralrobex.fitness.model_presenter

import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.Toast
import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.PasswordRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PasswordChangeActivity

class PasswordChangePresenter (var activityContext: PasswordChangeActivity){

    fun onChangePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        // local validation
        var canSetPassword = true

        // The old password is not checked locally; only the server judges it.
        if (newPassword != confirmPassword) {
            canSetPassword = false

            UiTools.showError(activityContext.binding.container, Throwable(
                ResourceTools.getString(
                    R.string.recover_password_and_confirm_not_equal)
            ))
        }
        // length counts UTF-16 chars: "abcde" (5) is rejected, "abcdef" (6) passes.
        if (newPassword.length < 6) {
            canSetPassword = false

            UiTools.showError(activityContext.binding.container, Throwable(
                ResourceTools.getString(
                    R.string.incorrect_param_password_too_short)
            ))
        }

        // if we can, send change request to backend
        if (canSetPassword) {
            UiTools.showProgress(activityContext)
            // The subscription is registered with the activity through Rx.addDisposal.
            val disposable = PasswordRx.changePassword(activityContext, oldPassword, newPassword)
                .subscribe({
                    // password change success, told by a toast, which outlives the closing screen
                    Toast.makeText(activityContext,
                        ResourceTools.getString(R.string.profile_password_changed), Toast.LENGTH_LONG
                    ).show()
                    // close the screen, return to the previous one
                    activityContext.finish()
                }, { error ->
                    // password change failed
                    UiTools.showError(activityContext.binding.container, error)
                    // Progress is hidden on error or completion; on success the activity finishes
                    // instead.
                    UiTools.hideProgress(activityContext)

                }, {
                    UiTools.hideProgress(activityContext)
                })
            Rx.addDisposal(activityContext, disposable)
        }
    }



    // UI
    fun init() {
        setupCloseButton { activityContext.onBackPressed() }
    }

    fun setupCloseButton(listener: View.OnClickListener) {
        activityContext.binding.toolbar.closeButton.setOnClickListener(listener)
        // Shows the close button and hides avatar and logo; photo and filter keep whatever
        // visibility the layout gives them.
        activityContext.binding.toolbar.closeButton.visibility = View.VISIBLE
        activityContext.binding.toolbar.avatar.visibility = View.GONE
        activityContext.binding.toolbar.logo.visibility = View.GONE

        activityContext.binding.toolbar.toolbarTitle.setText(R.string.password_change_title)
        activityContext.binding.toolbar.toolbarTitle.visibility = View.VISIBLE

        //TextAppearance is respective to APIs
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activityContext.binding.toolbar.toolbarSubtitle.setTextAppearance(R.style.TextAppearance_Text_Regular)
        } else {
            activityContext.binding.toolbar.toolbarSubtitle.textSize = 12f
            activityContext.binding.toolbar.toolbarSubtitle.setTypeface(
                Typeface.create(
                    activityContext.binding.toolbar.toolbarSubtitle.typeface,
                    Typeface.NORMAL
                ), Typeface.NORMAL)

        }

        activityContext.binding.toolbar.toolbarSubtitle.setText(R.string.password_change_subtitle)
        activityContext.binding.toolbar.toolbarSubtitle.visibility = View.VISIBLE

    }

}
