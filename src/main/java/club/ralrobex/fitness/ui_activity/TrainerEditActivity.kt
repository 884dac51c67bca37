/*
 * Trainer edit screen. The save button, the back press, onStart and onResume all go to
 * TrainerEditPresenter, which is created lazily with this activity. In onDestroy, Rx work keyed by
 * this class's name is disposed.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.databinding.ActivityTrainerEditBinding
import club.ralrobex.fitness.model_presenter.TrainerEditPresenter
import club.ralrobex.fitness.model_rx.Rx

class TrainerEditActivity : BaseActivity() {

    val presenter by lazy { TrainerEditPresenter(this) }

    val binding by lazy { ActivityTrainerEditBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // сохранить тренера
        binding.saveTrainerButton.setOnClickListener {
            presenter.onSave()
        }
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        // инициализируем презентер
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * super is not called, so the screen closes only if the presenter finishes it.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // завершаем все работы
        Rx.dispose(javaClass.name)
    }
}
