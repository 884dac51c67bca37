/*
 * Shows the detail entries of one contract as a page of ContractActivity and acts as the view for
 * a ContractDetailListPresenter, which does the loading. The contract id is carried in the
 * arguments bundle, so the lazily built presenter can read it back after a restore. The refresh
 * control sits in this fragment's own layout, while text and error messages go to the host
 * activity's container. Adapter callbacks for expanding a contract, activating it or paying a debt
 * are passed straight to the presenter.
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
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.databinding.ActivityContractBinding
import club.ralrobex.fitness.databinding.FragmentContractDetailListBinding
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.model_presenter.ContractDetailListPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ContractActivity

class ContractDetailListFragment() : Fragment(),
    ContractDetailInterface {
    /**
     * The FragmentManager makes a restored page (the device turned, or the process restored)
     * through the empty constructor: the contract comes back from the arguments, the screen in
     * onAttach.
     */
    constructor(activity: ContractActivity, contractId: Int) : this() {
        // Kept in arguments rather than a field because the bundle is saved and restored with the
        // fragment. If a fragment is created without arguments, the first use of presenter throws
        // IllegalStateException from requireArguments.
        arguments = bundleOf("contractId" to contractId)
        activityContext = activity
    }
    companion object {
        fun newInstance(activity: ContractActivity, contractId: Int) = ContractDetailListFragment(activity, contractId)
    }
    /**
     * Lazy so that arguments exist before it is built; the first access is in onCreateView. For
     * example, newInstance(activity, 42) gives a presenter built with 42.
     */
    val presenter by lazy { ContractDetailListPresenter(this, requireArguments().getInt("contractId")) }
    var _binding: FragmentContractDetailListBinding ? = null
    val binding get() = _binding!!

    lateinit var activityBinding: ActivityContractBinding
    lateinit var activityContext: ContractActivity

    //----------------------------------------------------------------------------------- OVERRIDES
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContractDetailListBinding.inflate(inflater, container, false)
        // init must come after inflate because binding throws while _binding is null. It runs
        // again each time the view is recreated, for example after a rotation.
        presenter.init(binding)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the real host and its binding. A host that is not a ContractActivity throws
        // ClassCastException here.
        activityContext = context as ContractActivity
        activityBinding = activityContext.binding
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            GraphicsTools.convertDpToPx(33)
        )
        params.setMargins (
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            ResourceTools.getDimensionPixelSize(R.dimen.between_margin),
            0,
            0
        )
    }

    //----------------------------------------------------------------------------------- LIFECYCLE
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //------------------------------------------------------------------------------ VIEW CONTRACTS
    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        // Unlike the chat list, the refresh control is inside this fragment's layout, so this and
        // the progress methods need the view to exist.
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
    fun hideProgress(text: String?) {
        // The message goes to the activity's container while the spinner is this fragment's. The
        // text and error overloads differ only in which UiTools call shows the message.
        UiTools.showText(activityBinding.container, text)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container,  error)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    //-------------------------------------------------------- ContractAdapter-ContractDetail INTERFACE
    override fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        // The position, expansion state, the row's details layout and the type are forwarded
        // unchanged, so the presenter decides what fills details.
        presenter.onGetContract(position, isExpanded, details, type)
    }

    override fun onActivateContract(contract: ContractMain) {
        presenter.onActivateContract(contract)
    }

    override fun onPayDebt(contract: ContractMain) {
        presenter.onPayDebt(contract)
    }

}
