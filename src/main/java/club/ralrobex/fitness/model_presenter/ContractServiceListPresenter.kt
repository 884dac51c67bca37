/*
 * Lists one contract's services, taken from the signed-in client as the server returns it and
 * filtered by contractId. getServices runs on every resume and on pull-to-refresh. Cancelling
 * opens a confirm dialog for the tapped row, and onCanceledService sends the cancel request,
 * reloading the list on success. onServiceList opens the club's service list for this contract.
 */
package club.ralrobex.fitness.model_presenter

import android.transition.TransitionManager
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.databinding.FragmentContractServiceListBinding
import club.ralrobex.fitness.model_adapter.ContractServiceListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.ServiceRx
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClubServiceListActivity
import club.ralrobex.fitness.ui_dialog.ContractServiceCancelDialog
import club.ralrobex.fitness.ui_fragment.ContractServiceListFragment

/** The contract's services tab: its services, cancelling one, and the club's services to add. */
class ContractServiceListPresenter(val fragment: ContractServiceListFragment, val contractId: Int) {

    private val adapter by lazy { ContractServiceListAdapter(fragment) }
    private val activity get() = fragment.activityContext

    fun init(binding: FragmentContractServiceListBinding) {
        binding.servicesList.adapter = adapter
        fragment.setRefreshListener { getServices() }
    }

    fun onResume() = getServices()

    /** The contract's services as the server has them now. */
    private fun getServices() {
        fragment.showProgress()
        Rx.addDisposal(activity, ClientRx.getServerClient(activity).subscribe({ client ->
            val list = client.services.filter { it.contractId == contractId }
            adapter.updateList(list)
            fragment.binding.noServices.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            fragment.hideProgress()
        }, { fragment.hideProgress(it) }))
    }

    /** The club's services this contract may add. */
    fun onServiceList() {
        UiTools.openActivity(activity, ClubServiceListActivity::class.java, false, false, mapOf("contractId" to contractId))
    }

    /** Expands the tapped row (the one open before closes), or closes it when it was open. */
    fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        // Tapping the open row sets NO_POSITION, which closes it; otherwise the tapped row becomes
        // the expanded one, and the previous and tapped rows are redrawn.
        adapter.currentExpandedPosition = if (isExpanded) RecyclerView.NO_POSITION else position
        TransitionManager.beginDelayedTransition(details)
        adapter.notifyItemChanged(adapter.previousExpandedPosition)
        adapter.notifyItemChanged(position)
    }

    fun onCancelService(position: Int) {
        // The position indexes the adapter's current list, so it must come from a row that is
        // still shown.
        ContractServiceCancelDialog(fragment, adapter.list[position]).show(activity.supportFragmentManager, "")
    }

    fun onCanceledService(service: ContractService) {
        fragment.showProgress()
        // Only a success reloads the list; on error hideProgress shows the error and the list
        // stays as it was.
        Rx.addDisposal(activity, ServiceRx.cancelService(service.serviceId, contractId).subscribe({
            fragment.hideProgress()
            getServices()
        }, { fragment.hideProgress(it) }))
    }
}
