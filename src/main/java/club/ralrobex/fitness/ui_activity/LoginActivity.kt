package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityLoginBinding
import club.ralrobex.fitness.model_presenter.LoginPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * Sign in with login and password; with the saved credentials (autoLogin) it signs in at once.
 * Also the way to password recovery and the legal documents.
 */
class LoginActivity : BaseActivity() {
    val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            toolbar.closeButton.visibility = View.VISIBLE
            toolbar.closeButton.setOnClickListener { presenter.onClickClose() }
            toolbar.avatar.visibility = View.GONE
            toolbar.logo.visibility = View.GONE
            toolbar.toolbarTitle.setText(R.string.login_title)
            toolbar.toolbarTitle.visibility = View.VISIBLE
            loginButton.setOnClickListener { presenter.onClickLogin() }
            recoveryButton.setOnClickListener { presenter.onClickRecovery() }
            termsButton.setOnClickListener { presenter.onClickTerms() }
        }
        // Built after the layout: with autoLogin it signs in from its init.
        presenter = LoginPresenter(this)
    }

    override fun onBackPressed() {
        presenter.onClickClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
