/*
 * Sets the layout, then hands everything to the presenter. The Rx work kept under this class's
 * name is disposed with the screen.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityNewsBinding
import club.ralrobex.fitness.model_presenter.NewsPresenter
import club.ralrobex.fitness.model_rx.Rx

/** One news item (extras Title, Body, ImageUrl). */
class NewsActivity : BaseActivity() {
    val presenter by lazy { NewsPresenter(this) }
    val binding by lazy { ActivityNewsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After setContentView, so the presenter's first use of binding finds the content view in
        // place.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
