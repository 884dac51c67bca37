/*
 * Sets the toolbar up as a closable bar titled with the lockers string, with no avatar or logo,
 * then hands the rest to the presenter. The Rx work kept under this class's name is disposed with
 * the screen.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityLockerTypeBinding
import club.ralrobex.fitness.model_presenter.LockerTypePresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * The locker types of the club. The opener loads them first (LockerRx.getServerLockers), since the
 * presenter reads them as they are kept.
 */
class LockerTypeActivity : BaseActivity() {
    /**
     * Lazy, so it is first built by the init call at the end of onCreate.
     */
    val presenter by lazy { LockerTypePresenter(this) }
    val binding by lazy { ActivityLockerTypeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.closeButton.setOnClickListener { onBackPressed() }
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.toolbarTitle.setText(R.string.profile_lockers)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        // Called last, once the layout and the toolbar are set, so the presenter finds the views
        // ready.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
