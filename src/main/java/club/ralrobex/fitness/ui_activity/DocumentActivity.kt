package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityDocumentBinding
import club.ralrobex.fitness.model_presenter.DocumentPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * One legal document, downloaded and shown as PDF. Extras: DocumentPresenter.URL (the file) and
 * DocumentPresenter.TYPE (the document's type, which names it).
 */
class DocumentActivity : BaseActivity() {
    val presenter by lazy { DocumentPresenter(this) }
    val binding by lazy { ActivityDocumentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
