package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityReserveLockerBinding
import club.ralrobex.fitness.model_presenter.ReserveLockerPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * One locker: closing it with a four-digit PIN reserves a free one for the client, or closes the
 * client's own again.
 */
class ReserveLockerActivity : BaseActivity() {
    val presenter by lazy { ReserveLockerPresenter(this) }
    val binding by lazy { ActivityReserveLockerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
