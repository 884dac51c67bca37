/*
 * Shows the lockers of the type picked earlier, in their groups, and lets the client find one by
 * number and open it in ReserveLockerActivity. lockerType() reads LockerRx.getLockerData on every
 * call, so the title, the list and the search use whatever that data holds at the time.
 * loadLockers relies on this to redraw after the server read. pickedLockerType has to be a valid
 * index into lockerTypes before this screen starts.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.LockerType
import club.ralrobex.fitness.model_adapter.LockerGroupAdapter
import club.ralrobex.fitness.model_rx.LockerRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.LockerActivity
import club.ralrobex.fitness.ui_activity.ReserveLockerActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LockerPresenter(val activity: LockerActivity) {

    private val adapter = LockerGroupAdapter(activity)

    private fun lockerType(): LockerType = LockerRx.getLockerData().let { it.lockerTypes[it.pickedLockerType] }

    fun init() {
        val binding = activity.binding
        binding.toolbar.closeButton.setOnClickListener { activity.onBackPressed() }
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = lockerType().name
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE

        binding.lockerGroups.adapter = adapter
        binding.lockerSearchButton.setOnClickListener { onSearch(binding.lockerSearchNumber.text.toString()) }
        adapter.updateList(lockerType().lockerGroups)
    }

    /** Reads the lockers from the server again. */
    fun loadLockers() {
        Rx.addDisposal(activity, LockerRx.getServerLockers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result itself is not used; the groups are read again through lockerType().
                adapter.updateList(lockerType().lockerGroups)
            }, {
                UiTools.showError(activity.binding.container, it)
            }))
    }

    /** A locker of the picked type by its number: a free one or the client's own opens to reserve. */
    fun onSearch(text: String) {
        // The typed text is trimmed and compared with each locker's number, as text, across all
        // groups; the first match wins. " 12 " finds locker 12, while "012" finds none.
        val locker = lockerType().lockerGroups.flatMap { it.lockers }.firstOrNull { it.number.toString() == text.trim() }
        when {
            locker == null -> UiTools.showError(activity.binding.container,
                Throwable(ResourceTools.getString(R.string.locker_there_is_no_such_number)))
            // "Reserved by someone else" includes reservedByCurrentClient being null; a reserved
            // value of null counts as free.
            locker.reserved == true && locker.reservedByCurrentClient != true -> UiTools.showError(activity.binding.container,
                Throwable(ResourceTools.getString(R.string.locker_is_already_reserved)))
            else -> onSelectLocker(locker.lockerId, locker.number, locker.reservedByCurrentClient)
        }
    }

    fun onSelectLocker(lockerId: Int, number: Int, reservedByCurrentClient: Boolean?) {
        val extra = HashMap<String, Any?>()
        // Keyed by ReserveLockerPresenter's constants; the ownership flag may be sent as null.
        extra[ReserveLockerPresenter.LOCKER_ID] = lockerId
        extra[ReserveLockerPresenter.NUMBER] = number
        extra[ReserveLockerPresenter.RESERVED_BY_CURRENT_CLIENT] = reservedByCurrentClient
        UiTools.openActivity(activity, ReserveLockerActivity::class.java, false, false, extra)
    }
}
