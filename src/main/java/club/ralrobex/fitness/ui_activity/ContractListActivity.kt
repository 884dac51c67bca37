package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.databinding.ActivityContractListBinding
import club.ralrobex.fitness.model_adapter.ContractDetailListAdapter
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.tools.getString

import com.google.gson.Gson

/**
 * The client's contracts as link rows (a dot marks a debt or a pending activation); a row opens
 * its ContractActivity. Extra: clientId = the client as JSON. The screen that opens it reloads
 * the client when it closes.
 */
class ContractListActivity : BaseActivity(), ContractDetailInterface {
	val binding by lazy { ActivityContractListBinding.inflate(layoutInflater) }
	private val adapter by lazy { ContractDetailListAdapter(this).apply { noExpand = true } }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		binding.root.findViewById<ImageView>(R.id.closeButton).apply {
			visibility = View.VISIBLE
			setOnClickListener { finish() }
		}
		binding.root.findViewById<View>(R.id.avatar).visibility = View.GONE
		binding.root.findViewById<View>(R.id.logo).visibility = View.GONE
		binding.root.findViewById<TextView>(R.id.toolbarTitle).apply {
			text = R.string.contract_list_title.getString()
			visibility = View.VISIBLE
		}
		binding.contractsList.adapter = adapter
		adapter.updateList(Gson().fromJson(intent.getStringExtra("clientId"), Client::class.java).contracts)
		binding.refresh.setOnRefreshListener {
			Rx.addDisposal(this, ClientRx.getServerClient(this).subscribe({
				adapter.updateList(it.contracts)
				binding.refresh.isRefreshing = false
			}, {
				binding.refresh.isRefreshing = false
				UiTools.showError(binding.container, it)
			}))
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		Rx.dispose(javaClass.name)
	}

	/** The rows don't expand here: a tap opens the contract. */
	override fun onGetContract(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int) {
		UiTools.openActivity(this, ContractActivity::class.java, false, false, mapOf("contractId" to adapter.list[position].contractId))
	}

	/** Activation and debt are dealt with on the contract's own screen. */
	override fun onActivateContract(contract: ContractMain) {
	}

	override fun onPayDebt(contract: ContractMain) {
	}
}
