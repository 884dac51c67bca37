package club.ralrobex.fitness.model_presenter

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Payment
import club.ralrobex.fitness.model_adapter.PaymentUpcomingAdapter
import club.ralrobex.fitness.model_listener.PaymentInterface
import club.ralrobex.fitness.model_listener.PaymentUpdateInterface
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_fragment.PaymentUpcomingFragment

/**
 * Presenter for the upcoming payments tab. It registers itself in the activity presenter's
 * fragments list to receive updatePaymentData.
 */
class PaymentUpcomingPresenter(val fragment: PaymentUpcomingFragment):
    PaymentInterface,
    PaymentUpdateInterface {

    /** Activity common presenter. */
    private val activityPresenter = fragment.activityContext.presenter

    /** Upcoming payments list. */
    private var list: List<Payment> = listOf()

    /** List adapter. */
    private val adapter by lazy {
        PaymentUpcomingAdapter(fragment)
    }

    /** Initializer. */
    fun init() {
        // Save fragment into presenter list.
        fragment.activityContext.presenter.fragments.add(this)
        // Set adapter into list.
        fragment.binding.upcomingList.adapter = adapter
    }

    /** User returns to the payments fragment. */
    fun onResume() {
        // Setup swipe to refresh
        setupSwipeRefresh()
        // Update payment card (maybe payment means has been set).
        refresh()
    }

    /** Setup swipe to refresh. */
    private fun setupSwipeRefresh() {
        // A swipe reloads through the activity presenter. The result comes back as
        // updatePaymentData, then refresh, which stops the spinner.
        fragment.binding.refresh.setOnRefreshListener {
            activityPresenter.getPayments()
        }
    }

    /** Update upcoming payments list. */
    fun refresh() {
        // Until the activity presenter has loaded payment data there is nothing to show.
        list = activityPresenter.paymentData?.upcomingPayments ?: return
        if (list.isEmpty()) {
            // Items are removed by range so the list animates. The count is read before the
            // adapter list is replaced.
            if (adapter.list.isNotEmpty()) {
                val itemCount = adapter.list.size
                adapter.list = listOf()
                adapter.notifyItemRangeRemoved(0, itemCount)
            }
            fragment.binding.noPayments.visibility = View.VISIBLE
        }
        else {
            adapter.updateList(list)
            fragment.binding.noPayments.visibility = View.GONE
        }
        // The spinner and progress are cleared in both branches.
        fragment.binding.refresh.isRefreshing = false
        UiTools.hideProgress(fragment.activityContext)
    }

    /** Update expanded card. */
    override fun onGetPayment(
        position: Int,
        isExpanded: Boolean,
        details: LinearLayout,
        type: Int
    ) {
        // Tapping the expanded card collapses it with NO_POSITION. Tapping any other card expands
        // that one.
        adapter.currentExpandedPosition = when (isExpanded) {
            true -> RecyclerView.NO_POSITION
            else -> position
        }
        TransitionManager.beginDelayedTransition(details as ViewGroup?)
        // The previously expanded item is also rebound so it collapses.
        adapter.notifyItemChanged(adapter.previousExpandedPosition)
        adapter.notifyItemChanged(position)
    }

    /** Payment data has been updated. */
    override fun updatePaymentData() {
        refresh()
    }
}
