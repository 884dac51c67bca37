/*
 * Shows the cached client's blocks at once, if there is a cached client, and reloads the client
 * from the server on pull-to-refresh. show() fills the adapter, switches between the empty message
 * and the list, and stops the refresh spinner.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.databinding.ActivityPurchasedBlockListBinding
import club.ralrobex.fitness.model_adapter.PurchasedBlockListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools

/** The client's purchased training blocks (Client.trainingBlocks). */
class PurchasedBlockListActivity : BaseActivity() {
	val binding by lazy { ActivityPurchasedBlockListBinding.inflate(layoutInflater) }
	private val adapter = PurchasedBlockListAdapter()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		binding.toolbar.closeButton.visibility = View.VISIBLE
		binding.toolbar.closeButton.setOnClickListener { finish() }
		binding.toolbar.avatar.visibility = View.GONE
		binding.toolbar.logo.visibility = View.GONE
		binding.toolbar.toolbarTitle.text = ResourceTools.getString(R.string.purchased_block_list_title)
		binding.toolbar.toolbarTitle.visibility = View.VISIBLE
		binding.listBlocks.adapter = adapter
		binding.refresh.setOnRefreshListener {
			// Added to this screen's Rx disposals. An error only stops the spinner and shows the
			// error in the container, so the list stays as it was.
			Rx.addDisposal(this, ClientRx.getServerClient(this).subscribe({ show(it) }, { error ->
				binding.refresh.isRefreshing = false
				UiTools.showError(binding.container, error)
			}))
		}
		// With no cached client nothing is shown until the user pulls to refresh.
		ClientRx.directClient?.let { show(it) }
	}

	override fun onDestroy() {
		super.onDestroy()
		Rx.dispose(javaClass.name)
	}

	private fun show(client: Client) {
		adapter.updateList(client.trainingBlocks)
		// Example: an empty trainingBlocks shows noBlocks and hides blocks; a list of one block or
		// more does the opposite.
		binding.noBlocks.visibility = if (client.trainingBlocks.isEmpty()) View.VISIBLE else View.GONE
		binding.blocks.visibility = if (client.trainingBlocks.isEmpty()) View.GONE else View.VISIBLE
		binding.refresh.isRefreshing = false
	}
}
