/*
 * Shows the upcoming-payments page inside PaymentInfoActivity and passes its work to a
 * PaymentUpcomingPresenter, while offering refresh and progress hooks for that presenter to call.
 * The host activity's binding and its PaymentInfoPresenter are set in onAttach (or the second
 * constructor) and kept in lateinit fields, so they must not be read before attachment. The view
 * binding exists from onCreateView to onDestroyView. On teardown the presenter is removed from the
 * host presenter's fragments list. onGetPayment passes PaymentInterface row-expansion requests
 * straight to the local presenter.
 */
package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityPaymentInfoBinding
import club.ralrobex.fitness.databinding.FragmentPaymentUpcomingBinding
import club.ralrobex.fitness.model_listener.PaymentInterface
import club.ralrobex.fitness.model_presenter.PaymentInfoPresenter
import club.ralrobex.fitness.model_presenter.PaymentUpcomingPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PaymentInfoActivity

class PaymentUpcomingFragment : Fragment,PaymentInterface {
    constructor()
    /**
     * Fills the same fields that onAttach fills, so onAttach later overwrites them with values
     * taken from the attached context; the empty Bundle only gives the fragment a non-null
     * arguments object.
     */
    constructor(activity : PaymentInfoActivity,presenter : PaymentInfoPresenter) : super() {
        val args = Bundle()
        arguments = args
        activityContext = activity
        this.activityBinding = activityContext.binding

        this.paymentPresenter = presenter
    }
    private var _binding: FragmentPaymentUpcomingBinding? = null
    // Built on first use, after onAttach has set activityContext (also when the FragmentManager
    // recreates the fragment with the no-arg constructor).
    val presenter by lazy { PaymentUpcomingPresenter(this) }
    lateinit var activityContext : PaymentInfoActivity
    lateinit var activityBinding : ActivityPaymentInfoBinding
    lateinit var paymentPresenter : PaymentInfoPresenter
    // This property is only valid between onCreateView and onDestroyView.
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Binding is assigned before init, so any access through binding during init finds a view
        // rather than failing on the null check.
        _binding = FragmentPaymentUpcomingBinding.inflate(inflater, container, false)
        presenter.init()
        return binding.root

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if any other activity hosts the fragment.
        activityContext = context as PaymentInfoActivity
        this.activityBinding = activityContext.binding
        paymentPresenter = activityContext.presenter
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, GraphicsTools.convertDpToPx(33))
        params.setMargins(ResourceTools.getDimensionPixelSize(R.dimen.between_margin), ResourceTools.getDimensionPixelSize(R.dimen.between_margin), 0, 0)

    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

     override fun onDestroyView() {
        super.onDestroyView()
        // The presenter registers again with the next view.
        paymentPresenter.fragments.remove(presenter)
        _binding = null
    }
    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        // Needs a live view: calling this before onCreateView or after onDestroyView throws from
        // binding.
        binding.refresh.setOnRefreshListener(listener)
    }
    fun showProgress() {
        binding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }
    fun hideProgress() {

        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    fun hideProgress(text : String?) {
        // The message goes to the activity's container rather than this fragment's layout, and
        // then both the swipe spinner and the activity-wide progress are cleared.
        UiTools.showText(activityBinding.container, text)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)

    }
    fun hideProgress(error : Throwable) {

        UiTools.showError(activityBinding.container, error)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)

    }

    override fun onGetPayment(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int){
            presenter.onGetPayment(position,isExpanded,details,type)
    }
}
