/*
 * The typed code goes to the presenter for checking, or the presenter is asked to send the code
 * again. The presenter is built with the intent's extras and initialised on every start.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityPasswordCodeBinding
import club.ralrobex.fitness.model_presenter.PasswordCodePresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * Second recovery step: the code sent to the phone (extra PHONE, digits only), checked or sent again.
 */
class PasswordCodeActivity : BaseActivity() {
    /**
     * Lazy, so intent.extras is read only when the presenter is first used, after the activity
     * exists.
     */
    val presenter by lazy { PasswordCodePresenter(this, intent.extras) }
    val binding by lazy { ActivityPasswordCodeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.verifyButton.setOnClickListener {
            presenter.onVerifyCode(binding.code.text.toString())
        }
        binding.resendButton.setOnClickListener {
            presenter.onResendCode()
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
