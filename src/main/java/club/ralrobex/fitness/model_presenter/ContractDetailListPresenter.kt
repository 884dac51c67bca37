/*
 * Drives a contract's details tab: one expandable row for the contract, plus action rows for
 * activation, debt payment, legal documents and the referral program. init wires the rows, and
 * getContract runs on every resume and on refresh. It loads the signed-in client from the server,
 * picks this contract and decides which action rows show. Activation and debt payment open confirm
 * dialogs. onActivateContract and onPayDebt run those requests through act, which reloads the
 * contract on success.
 */
package club.ralrobex.fitness.model_presenter

import android.transition.TransitionManager
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.databinding.FragmentContractDetailListBinding
import club.ralrobex.fitness.model_adapter.ContractDetailListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.ContractRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.DocumentListActivity
import club.ralrobex.fitness.ui_activity.ReferralProgramActivity
import club.ralrobex.fitness.ui_custom.ProfileActionView
import club.ralrobex.fitness.ui_dialog.ContractActivateDialog
import club.ralrobex.fitness.ui_dialog.ContractPayDebtDialog
import club.ralrobex.fitness.ui_fragment.ContractDetailListFragment

import io.reactivex.rxjava3.core.Observable

/** The contract's details tab: the contract, its activation and debt, its documents and referral program. */
class ContractDetailListPresenter(val fragment: ContractDetailListFragment, val contractId: Int) {

    /**
     * Built on first use, which is the adapter assignment in init.
     */
    private val adapter by lazy { ContractDetailListAdapter(fragment) }
    private val activity get() = fragment.activityContext
    /**
     * Set by each successful getContract. The activate, pay-debt and referral rows read it, and
     * init keeps them hidden until getContract has set it.
     */
    private lateinit var contract: ContractMain

    fun init(binding: FragmentContractDetailListBinding) {
        binding.contractsList.adapter = adapter
        fragment.setRefreshListener { getContract() }
        setAction(binding.activateView, ResourceTools.getString(R.string.contract_activate)) {
            ContractActivateDialog(fragment, contract).show(activity.supportFragmentManager, "")
        }
        // The title stays empty here; getContract fills it in with the debt amount once the
        // contract is known.
        setAction(binding.payDebtView, "") {
            ContractPayDebtDialog(fragment, contract).show(activity.supportFragmentManager, "")
        }
        setAction(binding.legalView, ResourceTools.getString(R.string.contract_legal_documents)) {
            UiTools.openActivity(activity, DocumentListActivity::class.java, false, false,
                mapOf(DocumentListPresenter.CONTRACT_ID to contractId))
        }
        setAction(binding.referralView, ResourceTools.getString(R.string.contract_referral_program)) {
            UiTools.openActivity(activity, ReferralProgramActivity::class.java, false, false,
                mapOf("contractId" to contractId, "clubId" to contract.clubId))
        }
        // Hidden until the contract loads; the legal row needs no contract and is left as the
        // layout has it.
        binding.activateView.visibility = View.GONE
        binding.payDebtView.visibility = View.GONE
        binding.referralView.visibility = View.GONE
    }

    fun onResume() = getContract()

    /** The contract as the server has it now. */
    private fun getContract() {
        fragment.showProgress()
        Rx.addDisposal(activity, ClientRx.getServerClient(activity).subscribe({ client ->
            contract = client.getContract(contractId)
            adapter.updateList(listOf(contract))
            with(fragment.binding) {
                // activation.show() and debt.show() decide these two rows on every load, so a row
                // hides again after a successful activation or payment and reload.
                activateView.visibility = if (contract.activation.show()) View.VISIBLE else View.GONE
                payDebtView.visibility = if (contract.debt.show()) View.VISIBLE else View.GONE
                referralView.visibility = View.VISIBLE
                // Formats the line text and the debt amount in the contract's currency into one
                // title.
                payDebtView.binding!!.title.text = ResourceTools.getString(R.string.contract_in_debt_line_format,
                    ResourceTools.getString(R.string.contract_in_debt_line), StringTools.getCurrencyString(contract.currencyCode, contract.debt.amount))
            }
            fragment.hideProgress()
        }, { fragment.hideProgress(it) }))
    }

    private fun setAction(view: ProfileActionView, title: String, onClick: () -> Unit) {
        // The binding must already exist when init runs, because the !! throws if it is null.
        val action = view.binding!!
        action.title.text = title
        action.icon.visibility = View.GONE
        action.table.setOnClickListener { onClick() }
        action.button.setOnClickListener { onClick() }
    }

    /** Expands the tapped row (the one open before closes), or closes it when it was open. */
    fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
        // Tapping the open row sets NO_POSITION, which closes it; any other tap makes that row the
        // expanded one. Both the previous and the tapped position are then redrawn under the
        // transition started on details.
        adapter.currentExpandedPosition = if (isExpanded) RecyclerView.NO_POSITION else position
        TransitionManager.beginDelayedTransition(details)
        adapter.notifyItemChanged(adapter.previousExpandedPosition)
        adapter.notifyItemChanged(position)
    }

    fun onActivateContract(contract: ContractMain) =
        act(ContractRx.activateNewContract(contract.contractId), R.string.contract_activate_success)

    fun onPayDebt(contract: ContractMain) =
        act(ContractRx.payClientContractDebt(contract.contractId), R.string.contract_pay_debt_success)

    /** Runs the request, tells how it went and shows the contract anew. */
    private fun <T : Any> act(request: Observable<T>, success: Int) {
        fragment.showProgress()
        Rx.addDisposal(activity, request.subscribe({
            fragment.hideProgress(ResourceTools.getString(success))
            getContract()
        }, { fragment.hideProgress(it) }))
    }
}
