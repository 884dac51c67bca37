/*
 * Shows one club service decoded with Gson from the "service" extra and buys it through the shared
 * ClubServiceListActivity.buy. The buy button opens ClubServiceBuyDialog with this activity. As a
 * ClubServiceInterface, the activity then gets onBoughtService, which starts the purchase and
 * hides the button on success. service is lateinit and is set in onCreate before any view reads
 * it.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.databinding.ActivityClubServiceBinding
import club.ralrobex.fitness.databinding.ToolbarBinding
import club.ralrobex.fitness.model_listener.ClubServiceInterface
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.ui_dialog.ClubServiceBuyDialog

import com.google.gson.Gson

/** One club service's page. Extra: service (the ContractService as JSON, with its contractId). */
class ClubServiceActivity : BaseActivity(), ClubServiceInterface {
	val binding by lazy { ActivityClubServiceBinding.inflate(layoutInflater) }
	lateinit var service: ContractService

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		// Must come first, because everything below reads it; the decoded contractId is what buy
		// charges against.
		service = Gson().fromJson(intent.getStringExtra("service"), ContractService::class.java)
		val toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar))
		toolbar.closeButton.visibility = View.VISIBLE
		toolbar.closeButton.setOnClickListener { finish() }
		toolbar.avatar.visibility = View.GONE
		toolbar.logo.visibility = View.GONE
		toolbar.toolbarTitle.text = ResourceTools.getString(R.string.contract_service_title)
		toolbar.toolbarTitle.visibility = View.VISIBLE
		GraphicsTools.setImage(service.image, binding.imageTitle)
		binding.serviceTitle.text = service.name
		binding.serviceText.text = service.descriptionLong ?: service.descriptionShort
		// The same text as the service's buy button in the list.
		binding.buyService.text = ResourceTools.getString(R.string.club_service_buy_format,
			ResourceTools.getString(R.string.contract_service_buy), StringTools.getCurrencyString(service.currencyCode, service.price)) +
			if (service.periodic) ResourceTools.getString(R.string.contract_service_buy_per_month) else ""
		binding.buyService.setOnClickListener { onBuyService(service) }
	}

	override fun onDestroy() {
		super.onDestroy()
		Rx.dispose(javaClass.name)
	}

	/**
	 * This activity is passed to the dialog as its ClubServiceInterface, and the empty tag is used
	 * for the fragment transaction.
	 */
	override fun onBuyService(service: ContractService) {
		ClubServiceBuyDialog(this, service).show(supportFragmentManager, "")
	}

	// Once bought, the service can't be bought again.
	override fun onBoughtService(service: ContractService) =
		ClubServiceListActivity.buy(this, binding.container, service) { binding.buyService.visibility = View.GONE }
}
