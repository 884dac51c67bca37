/*
 * Shows the freeze page of one contract inside ContractActivity, where a freeze period is set or
 * lifted. A ContractFreezeListPresenter does the work and calls back into the progress methods
 * here. As on the detail page, the contract id is kept in the arguments bundle and read once, when
 * the lazy presenter is first used in onCreateView. The refresh spinner is in this fragment's
 * layout, while text and errors appear in the activity's container. Adapter callbacks for
 * expanding a row, setting a freeze period and unfreezing go straight to the presenter.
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
import club.ralrobex.fitness.databinding.ActivityContractBinding
import club.ralrobex.fitness.databinding.FragmentContractFreezeListBinding
import club.ralrobex.fitness.model_listener.ContractFreezeInterface
import club.ralrobex.fitness.model_presenter.ContractFreezeListPresenter
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ContractActivity

import java.util.Date

class ContractFreezeListFragment() : Fragment(),
    ContractFreezeInterface {
    /**
     * The FragmentManager makes a restored page (the device turned, or the process restored)
     * through the empty constructor: the contract comes back from the arguments, the screen in
     * onAttach.
     */
    constructor(activity: ContractActivity, contractId: Int) : this() {
        // The bundle survives a restore, unlike a plain field. A fragment that has no arguments
        // makes the first presenter access throw IllegalStateException.
        arguments = bundleOf("contractId" to contractId)
        activityContext = activity
    }
    companion object {
        fun newInstance(activity: ContractActivity, contractId: Int) = ContractFreezeListFragment(activity, contractId)
    }

    private var _binding: FragmentContractFreezeListBinding ? = null
    val binding get() = _binding!!
    /**
     * Built on first access, after arguments exist. For example, newInstance(activity, 7) gives a
     * presenter for contract 7.
     */
    val presenter by lazy { ContractFreezeListPresenter(this, requireArguments().getInt("contractId")) }
    lateinit var activityBinding: ActivityContractBinding
    lateinit var activityContext: ContractActivity

    //----------------------------------------------------------------------------------- OVERRIDES
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContractFreezeListBinding.inflate(inflater, container, false)
        // Unlike the detail page, init takes no binding. It runs on every view creation, including
        // the one after a rotation.
        presenter.init()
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
        // After this, binding and every method that reads it throw until the next onCreateView.
        _binding = null
    }

    //------------------------------------------------------------------------------ VIEW CONTRACTS
    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        // The control is this fragment's own, so the call fails while no view exists.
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
        // Text is shown in the activity's container before this fragment's spinner and the
        // activity-wide progress are stopped.
        UiTools.showText(activityBinding.container, text)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }
    fun hideProgress(error: Throwable) {
        UiTools.showError(activityBinding.container,  error)
        binding.refresh.isRefreshing = false
        UiTools.hideProgress(activityContext)
    }

    //-------------------------------------------------------------------------------- FreezeAdapter
    override fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        presenter.onGetContract(position, isExpanded, details, type)
    }

    override fun onSetFreeze(beginDate: Date, endDate: Date) {
        // Both dates are passed on as given; this fragment does not compare them.
        presenter.onSetFreeze(beginDate, endDate)
    }

    override fun onUnFreeze() {
        presenter.onUnFreeze()
    }

}
