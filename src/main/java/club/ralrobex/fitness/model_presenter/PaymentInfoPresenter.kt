package club.ralrobex.fitness.model_presenter

import android.app.Activity
import android.view.View
import android.widget.ImageView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.PaymentData
import club.ralrobex.fitness.model_adapter.PaymentInfoAdapter
import club.ralrobex.fitness.model_listener.PaymentUpdateInterface
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.PaymentRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity

import java.util.Date

/**
 * Presenter for the payments info activity.
 */
class PaymentInfoPresenter(val activity: PaymentInfoActivity) {
    /** All the fragments using payment data. */
    val fragments: MutableList<PaymentUpdateInterface> = mutableListOf()

    /** Payment data displayed on the screen. */
    var paymentData: PaymentData? = null

    /** Custom toolbar. */
    var toolbar: View? = null

    /** First call. */
    fun init() {
        // Get Client.
        if (ClientRx.directClient == null) return
        // Everything after this needs a client. setCustomToolbar reads
        // activity.client.paymentMean, so init stops early when no direct client exists.
        activity.client = ClientRx.directClient!!
        // Create adapter.
        activity.setAdapter(
            PaymentInfoAdapter(
                activity,
                this@PaymentInfoPresenter
            ))
        // The close button goes back, and the avatar and logo are hidden for this screen.
        setupCloseButton {
            activity.onBackPressed()
        }
        setCustomToolbar(activity.customToolbar)
    }

    /** Return from another activity: the tabs refresh themselves as they resume. */
    fun onResume() {
    }

    /**
     * Inserts custom view into toolbar.
     * @param view - custom view or null to remove view.
     */
    fun setCustomToolbar(view: View?) {
        // The previous custom view is removed first, so toolbarAppbar holds at most one. Passing
        // null only removes it.
        if (toolbar !== null) {
            activity.binding.toolbarAppbar.removeView(toolbar)
            toolbar = null
        }
        if (view !== null) {
            toolbar = view
            activity.binding.toolbarAppbar.addView(view)
        }

        // If client has no payment mean: show corresponding sign in activity toolbar.
        if (activity.client.paymentMean == null) {
            // The payment badge is visible only while the client has no payment mean. Otherwise it
            // is hidden and cleared.
            activity.toolbarBinding.paymentBadgesView.visibility = View.VISIBLE
            UiTools.showBadge(
                activity,
                activity.toolbarBinding.paymentBadgesView,
                -1,
                ResourceTools.getDimension(R.dimen.payment_card_badge_vertical),
                ResourceTools.getDimension(R.dimen.payment_card_badge_horizontal)
            )
        }
        else {
            activity.toolbarBinding.paymentBadgesView.visibility = View.GONE
            UiTools.hideBadges(
                activity,
                activity.toolbarBinding.paymentBadgesView
            )
        }
    }

    /** Setup close button and hide the other menu buttons. */
    fun setupCloseButton(listener: View.OnClickListener) {
        val close = activity.binding.root.findViewById<ImageView>(R.id.closeButton)
        close.setOnClickListener(listener)
        close.visibility = View.VISIBLE
        // Hide other menu button.
        val avatar = activity.binding.root.findViewById<ImageView>(R.id.avatar)
        avatar.visibility = View.GONE
        val logo = activity.binding.root.findViewById<ImageView>(R.id.logo)
        logo.visibility = View.GONE

    }

    /** The period the history tab asked for last (null: PaymentRx's default, this month). */
    private var period: Pair<Date?, Date?> = Pair(null, null)

    /** Get payments data with default period. */
    fun getPayments(beginDate: Date? = null, endDate: Date? = null) {
        // A reload without dates (the upcoming tab's refresh) keeps the history tab's month.
        if (beginDate != null || endDate != null) period = Pair(beginDate, endDate)
        onGetPayments(period.first, period.second)
    }
    /** Activity-specific start to get payment data. */
    private fun onGetPayments(beginDate: Date? = null, endDate: Date? = null) {
        // Get data asynchronously.
        UiTools.showProgress(activity)
        // The subscription is registered against the activity through Rx.addDisposal.
        Rx.addDisposal(
            activity as Activity,
            PaymentRx.getPayments(beginDate, endDate)
                .subscribe({
                    // Call result.
                    paymentData = it
                    // Progress is hidden on both success and error, so the indicator never stays
                    // up after a result.
                    UiTools.hideProgress(activity)
                    // Update fragments.
                    for (f in fragments) {
                        f.updatePaymentData()
                    }
                }, { error ->
                    UiTools.hideProgress(activity)
                    // Errors are shown in the activity container, and paymentData keeps its
                    // previous value.
                    UiTools.showError(activity.binding.container, error)
                })
            )
    }

    /**
     * Tab selected.
     * @param position - selected position.
     */
    fun onTabSelected(position: Int) = activity.selectTab(position)

    /**
     * Tab reselected.
     * @param position - selected position.
     */
    fun onTabReselected(position: Int) = activity.selectTab(position)
}
