package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityLockerBinding
import club.ralrobex.fitness.model_listener.ReserveLockerInterface
import club.ralrobex.fitness.model_presenter.LockerPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * The lockers of the picked type, by group: tap one or search it by number to reserve it.
 */
class LockerActivity : BaseActivity(), ReserveLockerInterface {
    val presenter by lazy { LockerPresenter(this) }
    val binding by lazy { ActivityLockerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.init()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the reserve screen: the lockers may have changed.
        presenter.loadLockers()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    override fun onSelectLocker(lockerId: Int, number: Int, reservedByCurrentClient: Boolean?) {
        presenter.onSelectLocker(lockerId, number, reservedByCurrentClient)
    }

    override fun onReservedByCurrentClient(lockerId: Int, number: Int, reservedByCurrentClient: Boolean?) {
        // the row itself shows the client's own locker; nothing more to do here
    }

    override fun onReserved(number: Int) {
        // the row itself shows a locker taken by someone else and cannot be tapped
    }
}
