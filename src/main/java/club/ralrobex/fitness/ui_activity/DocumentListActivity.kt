package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityDocumentListBinding
import club.ralrobex.fitness.model_listener.DocumentInterface
import club.ralrobex.fitness.model_presenter.DocumentListPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * The legal documents: the club network's (no extras, no sign-in needed), or one contract's
 * (Int extra DocumentListPresenter.CONTRACT_ID). A tapped document opens in DocumentActivity.
 */
class DocumentListActivity : BaseActivity(), DocumentInterface {
    val presenter by lazy { DocumentListPresenter(this) }
    val binding by lazy { ActivityDocumentListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.init()
    }

    override fun onGetDocument(position: Int) {
        presenter.onGetDocument(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
