package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.PasswordRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PasswordCodeActivity
import club.ralrobex.fitness.ui_activity.PasswordPhoneActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PasswordPhonePresenter(
        var activityContext: PasswordPhoneActivity
) {

    /**
     * Null input returns silently; empty input shows the empty-phone error.
     */
    fun onSendSms(phone: String?) {
        phone?.let {
            // keep only the digits of the entered number
            val phoneNumbers = it.replace("\\D+".toRegex(), "")
            // Input with no digits, such as "abc" or "", is stripped to "" and shows the
            // empty-phone error instead of sending.
            if (phoneNumbers.isNotEmpty()) {
                UiTools.showProgress(activityContext)
                // The request and the next screen get the digits-only form, so "+1 (555) 010"
                // becomes "1555010" for the code check and the resend as well.
                Rx.addDisposal(activityContext, PasswordRx.sendCode(activityContext, phoneNumbers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val bundle = hashMapOf<String, String?>()
                            bundle[PasswordCodePresenter.PHONE] = phoneNumbers
                            UiTools.openActivity(
                                    activityContext,
                                    PasswordCodeActivity::class.java,
                                    true,
                                    false,
                                    bundle
                            )
                        }, {
                            // An error ends the stream before completion, so progress is hidden
                            // here too.
                            UiTools.showError(activityContext.binding.container, it)
                            UiTools.hideProgress(activityContext)
                        }, {
                            UiTools.hideProgress(activityContext)
                        }))
            } else {
                UiTools.showError(
                        activityContext.binding.container,
                        Throwable(ResourceTools.getString(R.string.recover_phone_is_empty))
                )
            }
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
}
