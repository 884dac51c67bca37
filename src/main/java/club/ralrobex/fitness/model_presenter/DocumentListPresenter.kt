/*
 * Loads a list of legal documents into a pull-to-refresh list and opens a tapped one in
 * DocumentActivity. init sets up the toolbar, attaches the adapter and the refresh gesture, then
 * makes the first load. getDocuments reads on the io scheduler and delivers on the main thread,
 * where both success and failure stop the spinner. The adapter's list is the state the two halves
 * share: onGetDocument indexes whatever getDocuments last loaded, then passes that document's url
 * and type as the extras DocumentPresenter reads.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_adapter.DocumentListAdapter
import club.ralrobex.fitness.model_rx.DocumentRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.DocumentActivity
import club.ralrobex.fitness.ui_activity.DocumentListActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DocumentListPresenter(var activityContext: DocumentListActivity) {

    /** 0 (no extra) lists the network's documents; a contract's id lists that contract's. */
    private val contractId = activityContext.intent.getIntExtra(CONTRACT_ID, 0)
    private val adapter = DocumentListAdapter(activityContext)

    fun init() {
        setupCloseButton { activityContext.onBackPressed() }
        activityContext.binding.documentsList.adapter = adapter
        activityContext.binding.refresh.setOnRefreshListener { getDocuments() }
        getDocuments()
    }

    fun getDocuments() {
        // Turned on here for the first load and for each pull; both callbacks below turn it off
        // again.
        activityContext.binding.refresh.isRefreshing = true
        // With an extra of 7, contract 7's documents are read. With no extra, contractId stays 0
        // and the one-argument call is used.
        val documents = if (contractId != 0) DocumentRx.getLegalDocuments(activityContext, contractId)
        else DocumentRx.getLegalDocuments(activityContext)
        Rx.addDisposal(activityContext, documents
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                adapter.updateList(list)
                // An empty result shows the placeholder; any rows hide it again after an earlier
                // empty load.
                activityContext.binding.noDocuments.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                activityContext.binding.refresh.isRefreshing = false
            }, {
                // On failure the adapter keeps the rows from the last good load.
                UiTools.showError(activityContext.binding.container, it)
                activityContext.binding.refresh.isRefreshing = false
            }))
    }

    fun onGetDocument(position: Int) {
        // position must fall within the adapter's current list, the rows the user sees.
        val document = adapter.list[position]
        UiTools.openActivity(activityContext, DocumentActivity::class.java, false, false,
            mapOf(DocumentPresenter.URL to document.url, DocumentPresenter.TYPE to document.documentType))
    }

    fun setupCloseButton(listener: View.OnClickListener) {
        with(activityContext.binding.toolbar) {
            closeButton.setOnClickListener(listener)
            closeButton.visibility = View.VISIBLE
            avatar.visibility = View.GONE
            logo.visibility = View.GONE
            toolbarTitle.setText(R.string.contract_legal_documents)
            toolbarTitle.visibility = View.VISIBLE
        }
    }

    companion object {
        const val CONTRACT_ID = "contractId"
    }
}
