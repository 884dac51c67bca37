/*
 * Downloads the document named by the url extra and shows it in the PDF view, with a toolbar title
 * built from the type extra. Both extras are the ones DocumentListPresenter.onGetDocument sets.
 * init shows progress, downloads on the io scheduler and hands the bytes to the viewer on the main
 * thread. Progress is hidden in the error and completion callbacks.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.model_rx.DocumentRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.DocumentActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

class DocumentPresenter(var activityContext: DocumentActivity) {

    fun init() {
        val extras = activityContext.intent.extras
        // A missing type extra gives an empty type, and the title falls back to that.
        setupCloseButton(extras?.getString(TYPE) ?: "") { activityContext.onBackPressed() }
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, DocumentRx.downloadFile(activityContext, extras?.getString(URL))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                // The viewer decodes and draws on its own threads; a file it can't open (or a
                // device without its native PDF library) comes back through onError.
                activityContext.binding.pdfView.fromBytes(file)
                    .onError { UiTools.showError(activityContext.binding.container, it) }
                    .load()
            }, {
                UiTools.showError(activityContext.binding.container, it)
                UiTools.hideProgress(activityContext)
            }, {
                UiTools.hideProgress(activityContext)
            }))
    }

    /** The title is the document's type as the list names it, e.g. "document_public_offer". */
    fun setupCloseButton(type: String, listener: View.OnClickListener) {
        with(activityContext.binding.toolbar) {
            closeButton.setOnClickListener(listener)
            closeButton.visibility = View.VISIBLE
            avatar.visibility = View.GONE
            logo.visibility = View.GONE
            // The type is lowercased with the default locale and its spaces become underscores:
            // "Privacy Policy" becomes the key document_privacy_policy. If ResourceTools gives
            // back an empty string for that key, the title is the raw "Privacy Policy".
            toolbarTitle.text = ResourceTools.getString(
                "document_${type.lowercase(Locale.getDefault()).replace(" ", "_")}").ifEmpty { type }
            toolbarTitle.visibility = View.VISIBLE
        }
    }

    companion object {
        const val URL = "url"
        const val TYPE = "documentType"
    }
}
