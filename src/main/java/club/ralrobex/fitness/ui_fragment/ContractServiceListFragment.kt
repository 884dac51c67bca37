/*
 * Shows the services of one contract inside a ContractActivity and hands the work to a
 * ContractServiceListPresenter, which it builds lazily from the contractId argument. The host
 * activity and its binding are captured in onAttach. The fragment's own binding is made in
 * onCreateView, where the presenter is first touched and set up with that binding. After that the
 * presenter drives the screen through the progress methods and the refresh listener. Callbacks
 * arriving through ContractServiceInterface are forwarded to the presenter unchanged.
 */
package club.ralrobex.fitness.ui_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.databinding.ActivityContractBinding
import club.ralrobex.fitness.databinding.FragmentContractServiceListBinding
import club.ralrobex.fitness.model_listener.ContractServiceInterface
import club.ralrobex.fitness.model_presenter.ContractServiceListPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ContractActivity

class ContractServiceListFragment() : Fragment(),
    ContractServiceInterface {
    /**
     * The FragmentManager makes a restored page (the device turned, or the process restored)
     * through the empty constructor: the contract comes back from the arguments, the screen in
     * onAttach.
     */
    constructor(activity: ContractActivity, contractId: Int) : this() {
        arguments = bundleOf("contractId" to contractId)
        activityContext = activity
    }
    private var _binding: FragmentContractServiceListBinding? = null
    /**
     * The presenter is created on first use, which is presenter.init in onCreateView.
     * requireArguments throws if no arguments were set, and a missing contractId key reads as 0.
     */
    val presenter by lazy { ContractServiceListPresenter(this, requireArguments().getInt("contractId")) }
    /**
     * Set in onAttach; the hideProgress overloads that take a message read it, so calling them
     * before attach throws.
     */
    lateinit var activityBinding: ActivityContractBinding
    lateinit var activityContext: ContractActivity

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContractServiceListBinding.inflate(inflater, container, false)
        binding.buyServices.setOnClickListener { presenter.onServiceList() }
        // The presenter is given the freshly inflated binding before the view is returned, so this
        // call must come after inflate.
        presenter.init(binding)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the host is always a ContractActivity, and anything else throws here.
        // The screen and its binding are taken from the attaching activity.
        activityContext = context as ContractActivity
        activityBinding = activityContext.binding
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            GraphicsTools.convertDpToPx(33)
        )
        params.setMargins(
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            0,
            0
        )
    }
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view; after this, binding and every
        // method using it throw until the next onCreateView.
        _binding = null
    }
    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        binding.refresh.setOnRefreshListener(listener)
    }
    /**
     * Turns on both the pull-to-refresh spinner and the activity-wide progress indicator, so a
     * matching hideProgress call is needed to clear both.
     */
    fun showProgress() {
        binding.refresh.isRefreshing = true
        UiTools.showProgress(activityContext)
    }
    fun hideProgress() {
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    /**
     * The message is shown on the activity's container rather than in this fragment's layout, then
     * both indicators are stopped as in hideProgress().
     */
    fun hideProgress(text: String?) {
        UiTools.showText(activityBinding.container, text)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container, error)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    /**
     * Each interface callback below carries no logic here and passes its arguments straight to the
     * presenter.
     */
    override fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        presenter.onGetContract(position, isExpanded, details, type)
    }
    override fun onCancelService(position: Int) {
        presenter.onCancelService(position)
    }
    override fun onCanceledService(service: ContractService) {
        presenter.onCanceledService(service)
    }
    companion object {
        fun newInstance(activity: ContractActivity, contractId: Int) =
            ContractServiceListFragment(activity, contractId)
    }
}
