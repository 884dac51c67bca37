package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityAboutBinding
import club.ralrobex.fitness.model_presenter.AboutPresenter
import club.ralrobex.fitness.model_rx.Rx

/** The app's version, the device and the client's hash, with the club's links. Opened from the profile. */
class AboutActivity : BaseActivity() {
    val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }
    lateinit var presenter: AboutPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The presenter fills the screen as it is made.
        presenter = AboutPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
