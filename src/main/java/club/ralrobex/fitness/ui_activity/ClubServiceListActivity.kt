/*
 * Lists the services that can be added to one contract and holds the buy routine that
 * ClubServiceActivity also uses. load runs on every onResume and on pull-to-refresh. It writes the
 * contractId into each loaded service and replaces the adapter's list. A purchase goes from
 * onBuyService to ClubServiceBuyDialog and then to onBoughtService, which calls buy; on success
 * buy reloads the list. When the extra is missing, contractId stays 0.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.databinding.ActivityClubServiceListBinding
import club.ralrobex.fitness.model_adapter.ClubServiceListAdapter
import club.ralrobex.fitness.model_listener.ClubServiceInterface
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.ServiceRx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_dialog.ClubServiceBuyDialog

/** The club's services a contract may add. Extra: contractId (Int). */
class ClubServiceListActivity : BaseActivity(), ClubServiceInterface {
	val binding by lazy { ActivityClubServiceListBinding.inflate(layoutInflater) }
	private val adapter by lazy { ClubServiceListAdapter(this) }
	private var contractId = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		// A missing extra gives 0, which is then passed to ServiceRx and copied into every loaded
		// service.
		contractId = intent.getIntExtra("contractId", 0)
		binding.toolbar.closeButton.visibility = View.VISIBLE
		binding.toolbar.closeButton.setOnClickListener { finish() }
		binding.toolbar.avatar.visibility = View.GONE
		binding.toolbar.logo.visibility = View.GONE
		binding.toolbar.toolbarTitle.text = ResourceTools.getString(R.string.contract_service_add_services)
		binding.toolbar.toolbarTitle.visibility = View.VISIBLE
		binding.services.adapter = adapter
		binding.refresh.setOnRefreshListener { load() }
	}

	override fun onResume() {
		super.onResume()
		// Also after a service has been bought on its own page.
		load()
	}

	override fun onDestroy() {
		super.onDestroy()
		Rx.dispose(javaClass.name)
	}

	private fun load() {
		// The subscription is kept through Rx.addDisposal with this activity, and onDestroy calls
		// Rx.dispose with the class name.
		Rx.addDisposal(this, ServiceRx.getAvailableServicesByContractId(contractId).subscribe({ list ->
			// The service's own page buys for the contract its service names.
			list.forEach { it.contractId = contractId }
			adapter.updateList(list)
			binding.noServices.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
			// The spinner is stopped in both the success and the error branch, so a failed load
			// does not leave it running.
			binding.refresh.isRefreshing = false
		}, { error ->
			binding.refresh.isRefreshing = false
			UiTools.showError(binding.container, error)
		}))
	}

	override fun onBuyService(service: ContractService) {
		ClubServiceBuyDialog(this, service).show(supportFragmentManager, "")
	}

	/**
	 * After a purchase the list is loaded again, so it reflects what the server now offers for the
	 * contract.
	 */
	override fun onBoughtService(service: ContractService) = buy(this, binding.container, service) { load() }

	companion object {
		/** Buys the service for its contract (the card is charged) and tells how it went. */
		fun buy(activity: BaseActivity, container: CoordinatorLayout, service: ContractService, onBought: () -> Unit) {
			UiTools.showProgress(activity)
			// The subscription belongs to whichever activity started the purchase, and it uses the
			// service's own contractId, which is why load and the "service" extra must carry it.
			Rx.addDisposal(activity, ServiceRx.buyService(service.serviceId, service.contractId).subscribe({
				UiTools.hideProgress(activity)
				// The message names the service from the server's reply, not the one passed in.
				UiTools.showText(container, ResourceTools.getString(R.string.club_service_buy_success, it.name))
				// onBought runs only on success: ClubServiceActivity hides its button, and the
				// list reloads.
				onBought()
			}, { error ->
				UiTools.hideProgress(activity)
				UiTools.showError(container, error)
			}))
		}
	}
}
