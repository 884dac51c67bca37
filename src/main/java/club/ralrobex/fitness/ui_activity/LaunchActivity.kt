package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityLaunchBinding
import club.ralrobex.fitness.model_presenter.LaunchPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * The launcher: shows the version while LaunchPresenter picks the first screen (start, login,
 * main or a push message's deep link). Also opened by the deep-link actions of the manifest.
 */
class LaunchActivity : BaseActivity() {
    val binding by lazy { ActivityLaunchBinding.inflate(layoutInflater) }
    lateinit var presenter: LaunchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The presenter does its work as it is built, and may open another screen at once.
        presenter = LaunchPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
