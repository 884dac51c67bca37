/*
 * Handles the last step of password recovery. init takes hash and requestHash from the bundle
 * written by PasswordCodePresenter. onSetPassword checks the two typed passwords locally before
 * sending the new one with both hashes through PasswordRx.setNewPassword. The request runs on the
 * io scheduler, is observed on the main thread and is tied to the activity through Rx.addDisposal.
 * Success finishes the activity and confirms with a toast. init must be called to wire the toolbar
 * close button to back navigation.
 */
package club.ralrobex.fitness.model_presenter

import android.os.Bundle
import android.view.View
import android.widget.Toast

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.PasswordRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PasswordResetActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PasswordResetPresenter(var activityContext: PasswordResetActivity, bundle: Bundle?) {

    /**
     * Either hash stays null if the bundle or its key is missing, and is then sent as null to
     * setNewPassword.
     */
    var hash: String? = null
    var requestHash: String? = null

    init {
        bundle?.let {
            hash = it.getString(HASH)
            requestHash = it.getString(REQUEST_HASH)
        }
    }

    fun onSetPassword(newPassword: String, confirmPassword: String) {
        // The two checks below run independently of each other. A mismatched short pair such as
        // "abc" and "abd" therefore shows two errors in a row and sends nothing.
        var canSetPassword = true
        if (newPassword != confirmPassword) {
            canSetPassword = false
            UiTools.showError(
                    activityContext.binding.container,
                    Throwable(ResourceTools.getString(R.string.recover_password_and_confirm_not_equal))
            )
        }
        // Only the new password's length is measured: "abcde" (5) fails and "abcdef" (6) passes.
        // The confirmation needs no check of its own, since any mismatch was already blocked
        // above.
        if (newPassword.length < 6) {
            canSetPassword = false
            UiTools.showError(
                    activityContext.binding.container,
                    Throwable(ResourceTools.getString(R.string.incorrect_param_password_too_short))
            )
        }
        if (canSetPassword) {
            UiTools.showProgress(activityContext)
            Rx.addDisposal(activityContext, PasswordRx.setNewPassword(activityContext, requestHash, hash, newPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the activity finishes, and the completion callback hides
                        // progress. On error progress is hidden here, because completion does not
                        // follow. A toast outlives the finished screen; its Snackbar would not.
                        activityContext.finish()
                        Toast.makeText(activityContext, ResourceTools.getString(R.string.recover_password_is_set), Toast.LENGTH_LONG).show()
                    }, {
                        UiTools.showError(activityContext.binding.container, it)
                        UiTools.hideProgress(activityContext)
                    }, {
                        UiTools.hideProgress(activityContext)
                    }))
        }
    }

    fun init() {
        setupCloseButton{activityContext.onBackPressed()}
    }

    fun setupCloseButton(listener: View.OnClickListener) {
        activityContext.binding.toolbar.closeButton.setOnClickListener(listener)
        activityContext.binding.toolbar.closeButton.visibility = View.VISIBLE
        activityContext.binding.toolbar.avatar.visibility = View.GONE
        activityContext.binding.toolbar.logo.visibility = View.GONE
        activityContext.binding.toolbar.toolbarTitle.setText(R.string.recover_phone_title)
        activityContext.binding.toolbar.toolbarTitle.visibility = View.VISIBLE
    }

    companion object {
        const val REQUEST_HASH = "REQUEST_HASH"
        const val HASH = "HASH"
    }
}
