/*
 * Lists one month's successful payments, with a month picker and swipe to reload. The month field
 * is the shared state: pickMonth moves it, and loadMonth labels the header from it and asks the
 * hosting PaymentInfoActivity for that month's range. updatePaymentData then fills the list from
 * the presenter's paymentData, while onGetPayment expands and collapses rows. The fragment sits in
 * the presenter's fragments list only while its view exists.
 */
package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityPaymentInfoBinding
import club.ralrobex.fitness.databinding.FragmentPaymentHistoryBinding
import club.ralrobex.fitness.model_adapter.PaymentHistoryAdapter
import club.ralrobex.fitness.model_listener.PaymentInterface
import club.ralrobex.fitness.model_listener.PaymentUpdateInterface
import club.ralrobex.fitness.model_presenter.PaymentInfoPresenter
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity
import club.ralrobex.fitness.ui_dialog.PaymentHistoryDatePickerDialog

import java.util.Calendar

/**
 * The payments of one month, the current one first; the month is picked from the month line.
 * Hosted only by PaymentInfoActivity.
 */
class PaymentHistoryFragment : Fragment, PaymentInterface, PaymentUpdateInterface {
    /**
     * Used when the system re-creates the fragment; onAttach then fills the three lateinit fields
     * from the host.
     */
    constructor()
    constructor(activity: PaymentInfoActivity, presenter: PaymentInfoPresenter) : super() {
        arguments = Bundle()
        activityContext = activity
        activityBinding = activity.binding
        paymentPresenter = presenter
    }

    private var _binding: FragmentPaymentHistoryBinding? = null
    lateinit var activityContext: PaymentInfoActivity
    lateinit var activityBinding: ActivityPaymentInfoBinding
    lateinit var paymentPresenter: PaymentInfoPresenter
    // This property is only valid between onCreateView and onDestroyView.
    val binding get() = _binding!!

    /** The first moment of the month shown. */
    private val month: Calendar = Calendar.getInstance().apply {
        set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private val adapter by lazy { PaymentHistoryAdapter(this) }

    /**
     * Runs with either constructor and sets the fields from the host again; a host other than
     * PaymentInfoActivity fails the cast with ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context as PaymentInfoActivity
        activityBinding = activityContext.binding
        paymentPresenter = activityContext.presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false)
        // Paired with the removal in onDestroyView, so the presenter's list holds this fragment
        // only while its binding is set.
        paymentPresenter.fragments.add(this)
        binding.historyList.adapter = adapter
        binding.monthAndYearLayout.setOnClickListener { pickMonth() }
        binding.refresh.setOnRefreshListener { loadMonth() }
        loadMonth()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paymentPresenter.fragments.remove(this)
        _binding = null
    }

    private fun pickMonth() {
        PaymentHistoryDatePickerDialog(month.get(Calendar.MONTH)).apply {
            // The dialog's day is dropped: month stays on the first, and its time fields keep the
            // midnight set above.
            setListener { _, year, monthOfYear, _ ->
                month.set(year, monthOfYear, 1)
                loadMonth()
            }
        }.show(activityContext.supportFragmentManager, "")
    }

    /** Asks the activity for the payments from the month's first day to the next month's. */
    private fun loadMonth() {
        // Calendar months count from 0, so the months array must start with January: MONTH 2 picks
        // its third entry.
        binding.monthAndYear.text =
            "${ResourceTools.getStringArray(R.array.months)[month.get(Calendar.MONTH)]} ${month.get(Calendar.YEAR)}"
        // A clone, since add would otherwise move the shown month itself; from 1 December, add
        // rolls end over to 1 January of the next year.
        val end = month.clone() as Calendar
        end.add(Calendar.MONTH, 1)
        activityContext.getPayments(month.time, end.time)
    }

    override fun updatePaymentData() {
        // Returns with the list and the refresh spinner untouched when there is no data or no
        // successful payments yet.
        val list = paymentPresenter.paymentData?.successfulPayments ?: return
        adapter.currentExpandedPosition = RecyclerView.NO_POSITION
        adapter.updateList(list)
        binding.noPayments.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.refresh.isRefreshing = false
    }

    /** Expands the tapped payment and collapses the one expanded before (as the upcoming tab does). */
    override fun onGetPayment(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        // Tapping the expanded payment collapses it; any other tap makes that row the expanded
        // one, and both the adapter's previous row and this one are rebound.
        adapter.currentExpandedPosition = if (isExpanded) RecyclerView.NO_POSITION else position
        TransitionManager.beginDelayedTransition(details as ViewGroup?)
        adapter.notifyItemChanged(adapter.previousExpandedPosition)
        adapter.notifyItemChanged(position)
    }
}
