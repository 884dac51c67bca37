/*
 * Builds the contract screen from three parts: a pager whose pages ContractTabAdapter makes for
 * the contractId extra, a separate tab strip inflated and added to the app bar, and a toolbar
 * titled with the contract's name. TabLayoutMediator.attach needs the pager to have an adapter
 * already, so the adapter is set first.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ActivityContractBinding
import club.ralrobex.fitness.databinding.ToolbarContractBinding
import club.ralrobex.fitness.model_adapter.ContractTabAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.getString

import com.google.android.material.tabs.TabLayoutMediator

/**
 * One contract in three tabs: details, services and freezes. Extra: contractId (Int). The screen
 * that opens it reloads the client when it closes.
 */
class ContractActivity : BaseActivity() {
	val binding by lazy { ActivityContractBinding.inflate(layoutInflater) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		// 0 when the extra is missing.
		val contractId = intent.getIntExtra("contractId", 0)
		binding.contractPager.adapter = ContractTabAdapter(this, contractId)

		val tabs = ToolbarContractBinding.inflate(layoutInflater)
		TabLayoutMediator(tabs.contractTabs, binding.contractPager) { tab, pos ->
			tab.text = when (pos) {
				// Position 0, and any position other than 1 or 2, gets the main title; position 2,
				// for example, gets the freeze title.
				1 -> R.string.contract_services_title
				2 -> R.string.contract_freeze_title
				else -> R.string.contract_main_title
			}.getString()
		}.attach()
		// The tab strip is inflated without a parent, so it only appears once it is added here.
		binding.toolbarAppbar.addView(tabs.root)

		with(binding.toolbar) {
			closeButton.visibility = View.VISIBLE
			closeButton.setOnClickListener { finish() }
			filter.visibility = View.GONE
			avatar.visibility = View.GONE
			logo.visibility = View.GONE
			// Falls back to the generic contract title when ClientRx.directClient is null or has
			// no contract with this id.
			toolbarTitle.text = ClientRx.directClient?.getContract(contractId)?.name ?: R.string.contract_main_title.getString()
			toolbarTitle.visibility = View.VISIBLE
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		Rx.dispose(javaClass.name)
	}
}
