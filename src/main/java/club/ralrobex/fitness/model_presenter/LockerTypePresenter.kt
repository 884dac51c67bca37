/*
 * Loads the locker types from LockerRx and shows them in the activity's lockerRooms list. init()
 * must run before anything touches the adapter: the lazy adapter reads the lateinit lockerTypes on
 * first access, and that read throws if init() has not yet set it.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.LockerType
import club.ralrobex.fitness.model_adapter.LockerTypeAdapter
import club.ralrobex.fitness.model_rx.LockerRx
import club.ralrobex.fitness.ui_activity.LockerTypeActivity

class LockerTypePresenter(val activity: LockerTypeActivity) {

    private lateinit var lockerTypes: List<LockerType>

    private val adapter: LockerTypeAdapter by lazy {
        LockerTypeAdapter(lockerTypes, activity)
    }


    fun init() {
        lockerTypes = LockerRx.getLockerData().lockerTypes

        //setup adapter
        activity.binding.lockerRooms.adapter = adapter
        // Setting the adapter reads lockerTypes for the first time, so the list passed to the
        // adapter is the one loaded just above.
        adapter.notifyItemRangeInserted(0, lockerTypes.size)
    }
}
