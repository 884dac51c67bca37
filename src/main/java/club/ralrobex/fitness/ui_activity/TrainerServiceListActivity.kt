/*
 * Service taps and the add button go to TrainerServiceListPresenter, and the toolbar's close
 * button acts as Back. The presenter is initialised in onStart, so init runs again whenever the
 * screen comes back, for instance from editing a service.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.widget.LinearLayout

import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ActivityTrainerServiceListBinding
import club.ralrobex.fitness.model_listener.TrainerServiceInterface
import club.ralrobex.fitness.model_presenter.TrainerServiceListPresenter
import club.ralrobex.fitness.model_rx.Rx

/**
 * The signed-in trainer's services (extra trainerId), by club; a service opens for editing, the
 * add button makes a new one.
 */
class TrainerServiceListActivity : BaseActivity(), TrainerServiceInterface {

    val presenter by lazy { TrainerServiceListPresenter(this) }
    val binding by lazy { ActivityTrainerServiceListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.closeButton.setOnClickListener { onBackPressed() }
        // The add button goes through onAddService, the same TrainerServiceInterface method other
        // callers of this screen reach.
        binding.addService.setOnClickListener { onAddService() }
    }

    override fun onStart() {
        super.onStart()
        // In onStart rather than onCreate, so it runs each time the screen comes to the front.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    override fun onGetService(trainerService: TrainerService) {
        presenter.onGetService(trainerService)
    }

    override fun onAddService() {
        presenter.onAddService()
    }

    override fun onExpandList(position: Int, isExpanded: Boolean, details: LinearLayout) {
        // в этом списке группы всегда открыты
    }
}
