package club.ralrobex.fitness.model_presenter

import android.transition.TransitionManager
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ContractFreeze
import club.ralrobex.fitness.data_entry.FreezeOptions
import club.ralrobex.fitness.model_adapter.ContractFreezeListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.ContractRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_dialog.ContractFreezeCalendarDialog
import club.ralrobex.fitness.ui_dialog.ContractUnfreezeDialog
import club.ralrobex.fitness.ui_fragment.ContractFreezeListFragment

import io.reactivex.rxjava3.core.Observable

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The contract's freezes tab: what a freeze costs and how many are left, the freezes, and the
 * button that freezes the contract (dates from the calendar) or ends the freeze that is on.
 */
class ContractFreezeListPresenter(val fragment: ContractFreezeListFragment, val contractId: Int) {

    private val UTC = TimeZone.getTimeZone("UTC")

    private val adapter by lazy { ContractFreezeListAdapter(fragment) }
    private val activity get() = fragment.activityContext
    private var options = FreezeOptions()
    /** The freeze on now or to come, which the button ends. */
    private var current: ContractFreeze? = null

    fun init() {
        fragment.binding.freezesList.adapter = adapter
        fragment.setRefreshListener { getFreezes() }
        fragment.binding.freezeContract.visibility = View.GONE
        fragment.binding.freezeContract.setOnClickListener {
            if (current != null) ContractUnfreezeDialog(fragment).show(activity.supportFragmentManager, "")
            else {
                // The picker's days are UTC midnights: tomorrow's local date as one.
                val today = Calendar.getInstance()
                val begin = Calendar.getInstance(UTC).apply {
                    clear(); set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) + 1)
                }
                val end = (begin.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, (options.minCount ?: 1) - 1) }
                ContractFreezeCalendarDialog(fragment, options, begin.time, end.time).show(activity.supportFragmentManager, "")
            }
        }
    }

    fun onResume() = getFreezes()

    /** The freeze options and the contract's freezes as the server has them now. */
    private fun getFreezes() {
        fragment.showProgress()
        Rx.addDisposal(activity, Observable.zip(ContractRx.getFreezeOptions(contractId), ClientRx.getServerClient(activity)) { o, c -> Pair(o, c) }
            .subscribe({ (options, client) ->
                show(options, client)
                fragment.hideProgress()
            }, { fragment.hideProgress(it) }))
    }

    private fun show(options: FreezeOptions, client: Client) {
        this.options = options
        val list = client.freezes.filter { it.contractId == contractId }
        current = list.firstOrNull { it.status.equals("active", true) || it.status.orEmpty().contains("awaiting", true) }
        with(fragment.binding) {
            freezePriceLine.visibility = if (options.monthlyPrice != null) View.VISIBLE else View.GONE
            freezePriceValue.text = StringTools.getCurrencyString(options.currencyCode, options.monthlyPrice ?: 0) +
                    if (options.isMonthly == true) ResourceTools.getString(R.string.contract_service_buy_per_month) else ""
            freezeRestLine.visibility = if (options.freezesAvailable != null) View.VISIBLE else View.GONE
            freezeRestValue.text = options.freezesAvailable?.toString()
            freezeContract.setText(if (current != null) R.string.contract_unfreeze else R.string.contract_to_freeze)
            freezeContract.visibility = if (current != null || options.canUseFreeze == true) View.VISIBLE else View.GONE
            freezes.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            noFreezes.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        adapter.updateList(list)
    }

    /** Expands the tapped row (the one open before closes), or closes it when it was open. */
    fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        adapter.currentExpandedPosition = if (isExpanded) RecyclerView.NO_POSITION else position
        TransitionManager.beginDelayedTransition(details)
        adapter.notifyItemChanged(adapter.previousExpandedPosition)
        adapter.notifyItemChanged(position)
    }

    /**
     * Freezes the contract for the chosen days (both counted), when their count is allowed. The
     * days come as the picker's UTC midnights and go to the server as local dates of those days.
     */
    fun onSetFreeze(beginDate: Date, endDate: Date) {
        val days = TimeUnit.MILLISECONDS.toDays(endDate.time - beginDate.time) + 1
        when {
            days < (options.minCount ?: 0) -> UiTools.showText(fragment.activityBinding.container, ResourceTools.getString(R.string.contract_freeze_period_shorter))
            days > (options.maxCount ?: Int.MAX_VALUE) -> UiTools.showText(fragment.activityBinding.container, ResourceTools.getString(R.string.contract_freeze_period_longer))
            else -> {
                fragment.showProgress()
                Rx.addDisposal(activity, ContractRx.freezeContract(contractId, localDay(beginDate), localDay(endDate)).subscribe({
                    fragment.hideProgress(ResourceTools.getString(R.string.contract_freeze_result))
                    getFreezes()
                }, { fragment.hideProgress(it) }))
            }
        }
    }

    /** Local midnight of the picker's day (a UTC midnight). */
    private fun localDay(day: Date): Date {
        val utc = Calendar.getInstance(UTC).apply { time = day }
        return Calendar.getInstance().apply {
            clear(); set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        }.time
    }

    fun onUnFreeze() {
        fragment.showProgress()
        Rx.addDisposal(activity, ContractRx.unfreezeContract(contractId).subscribe({
            val date = it.unfreezeDate?.let { d -> DateFormat.getDateInstance(DateFormat.SHORT, ResourceTools.getLocale()).format(d) }
            fragment.hideProgress(ResourceTools.getString(R.string.contract_unfreeze_result_format, date))
            getFreezes()
        }, { fragment.hideProgress(it) }))
    }
}
