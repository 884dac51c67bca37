/*
 * Drives the code-entry step of password recovery. The phone number arrives in the launch bundle
 * under PHONE. onVerifyCode sends that number with the typed code and, on success, opens the reset
 * screen carrying the two hashes it gets back. onResendCode asks for a new code for the same
 * number. Each request runs on the io scheduler, delivers to the main thread and is registered
 * with Rx.addDisposal against the activity. Progress is shown before the request and hidden on
 * error or completion. init must be called to wire the toolbar close button to back navigation.
 */
package club.ralrobex.fitness.model_presenter

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.PasswordRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PasswordCodeActivity
import club.ralrobex.fitness.ui_activity.PasswordResetActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PasswordCodePresenter(var activityContext: PasswordCodeActivity, bundle: Bundle?) {

    /**
     * Stays null when the bundle is null or has no PHONE entry, and that null is then passed
     * unchanged to both checkCode and sendCode.
     */
    var phone: String? = null

    init {
        bundle?.let {
            phone = it.getString(PHONE)
        }
    }

    fun onVerifyCode(code: String?) {
        // Only null and "" are rejected here. A code made of spaces, such as " ", is non-empty and
        // is sent to the server as it is.
        if (code != null && code.isNotEmpty()) {
            UiTools.showProgress(activityContext)
            Rx.addDisposal(activityContext, PasswordRx.checkCode(activityContext, phone, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ apiHash ->
                        val bundle = hashMapOf<String, String?>()
                        // The keys come from PasswordResetPresenter, whose init reads them back
                        // out of its bundle, so both sides must keep using the same constants.
                        bundle[PasswordResetPresenter.REQUEST_HASH] = apiHash.requestHash
                        bundle[PasswordResetPresenter.HASH] = apiHash.hash
                        UiTools.openActivity(
                                activityContext,
                                PasswordResetActivity::class.java,
                                true,
                                false,
                                bundle
                        )
                    }, {
                        UiTools.showError(activityContext.binding.container, it)
                        UiTools.hideProgress(activityContext)
                    }, {
                        UiTools.hideProgress(activityContext)
                    }))
        } else {
            UiTools.showError(
                    activityContext.binding.container, Throwable(ResourceTools.getString(R.string.recover_code_is_empty))
            )
        }
    }

    fun onResendCode() {
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, PasswordRx.sendCode(activityContext, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clears the previously typed code once the resend succeeds, while the
                    // progress indicator stays until the completion callback hides it.
                    activityContext.binding.code.setText("")
                }, {
                    UiTools.showError(activityContext.binding.container, it)
                    UiTools.hideProgress(activityContext)
                }, {
                    UiTools.hideProgress(activityContext)
                }))
    }

    fun init() {
        setupCloseButton{
            activityContext.onBackPressed()
        }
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
        const val PHONE = "PHONE"
    }
}
