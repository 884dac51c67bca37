/*
 * Sets the layout and hands everything to WebPresenter. The Rx work kept under the class name is
 * disposed with the screen.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityWebBinding
import club.ralrobex.fitness.model_presenter.WebPresenter
import club.ralrobex.fitness.model_rx.Rx

/** A web page inside the app: the String extra WebPresenter.URL. */
class WebActivity : BaseActivity() {
    val presenter by lazy { WebPresenter(this) }
    val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After setContentView, so the binding's views are in place when the presenter starts.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }
}
