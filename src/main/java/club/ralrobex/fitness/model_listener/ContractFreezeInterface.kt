package club.ralrobex.fitness.model_listener

import android.widget.LinearLayout

import java.util.Date

/** A contract's freezes: a new freeze for the chosen dates, or the current one ended. */
interface ContractFreezeInterface {
    fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int)
    fun onSetFreeze(beginDate: Date, endDate: Date)
    fun onUnFreeze()
}
