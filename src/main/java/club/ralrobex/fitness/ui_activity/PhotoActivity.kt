/*
 * Shows a photo screen driven by a presenter. init runs on every onStart and onResume, so a fresh
 * launch calls it twice, and the class name goes to Rx.dispose on destroy.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityPhotoBinding
import club.ralrobex.fitness.model_presenter.PhotoPresenter
import club.ralrobex.fitness.model_rx.Rx

class PhotoActivity : BaseActivity() {
    val presenter by lazy { PhotoPresenter(this) }
    val binding by lazy { ActivityPhotoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

}
