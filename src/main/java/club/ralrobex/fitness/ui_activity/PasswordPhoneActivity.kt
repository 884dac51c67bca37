/*
 * The typed phone number goes to the presenter, which sends the SMS. Init runs on every start, and
 * the Rx work under the class name ends with the screen.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityPasswordPhoneBinding
import club.ralrobex.fitness.model_presenter.PasswordPhonePresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * First recovery step: the phone number the code goes to. Opened from the login screen, no extras.
 */
class PasswordPhoneActivity : BaseActivity() {
    val presenter by lazy { PasswordPhonePresenter(this) }
    val binding by lazy { ActivityPasswordPhoneBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.sendSMSButton.setOnClickListener {
            // text is nullable here, so the presenter may receive null as well as a string.
            presenter.onSendSms(binding.phoneEdit.text?.toString())
        }
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
