/*
 * Shows the trainer's services, fetched together with the trainer, as one flat list in which each
 * club's services follow a header row. init() rebuilds the rows from scratch on every call,
 * including pull-to-refresh. Tapping a service opens the edit screen with the service as JSON,
 * which puts that screen into edit mode. Adding opens the same screen without the extra, for a new
 * service.
 */
package club.ralrobex.fitness.model_presenter

import android.content.Intent
import android.view.View

import androidx.core.view.isVisible

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.model_adapter.TrainerServiceTrainerListAdapter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TrainerRx
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.TrainerServiceEditActivity
import club.ralrobex.fitness.ui_activity.TrainerServiceListActivity

import com.google.gson.Gson

/**
 * The trainer's services from the trainer's profile, each club's under a header row of that club
 * (serviceType GROUP_TYPE).
 */
class TrainerServiceListPresenter(activityContext: TrainerServiceListActivity) {
    var activityContext: TrainerServiceListActivity
    var trainerId = 0
    private val adapter: TrainerServiceTrainerListAdapter

    init {
        this.activityContext = activityContext
        adapter = TrainerServiceTrainerListAdapter(activityContext)
        with(activityContext.binding) {
            listService.adapter = adapter
            // Pull-to-refresh runs the whole load again, reading the trainer id anew.
            refresh.setOnRefreshListener { init() }
            toolbar.toolbarTitle.setText(R.string.profile_services_title)
            toolbar.toolbarTitle.visibility = View.VISIBLE
            toolbar.logo.visibility = View.GONE
            toolbar.avatar.visibility = View.GONE
            toolbar.closeButton.visibility = View.VISIBLE
        }
    }

    /** Runs on every start, so a service saved on the edit screen shows on coming back. */
    fun init() {
        trainerId = activityContext.intent.extras?.getInt(Trainer.ID) ?: 0
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, TrainerRx.getServerTrainer(activityContext, trainerId)
            .subscribe({ trainer ->
                activityContext.binding.refresh.isRefreshing = false
                UiTools.hideProgress(activityContext)
                val rows = ArrayList<TrainerService>()
                // groupBy keeps clubs in the order they first appear and keeps each club's
                // services in their order. A at club 1, B at club 2 and C at club 1 give: header
                // 1, A, C, header 2, B.
                trainer.trainerServices.orEmpty().groupBy { it.clubId }.values.forEach { services ->
                    rows.add(TrainerService().apply {
                        // Every group from groupBy holds at least one service, so index 0 exists.
                        clubName = services[0].clubName
                        serviceType = TrainerService.GROUP_TYPE
                    })
                    rows.addAll(services)
                }
                adapter.updateList(rows)
                activityContext.binding.listService.isVisible = rows.isNotEmpty()
                // Header rows count too, so the empty state shows only when the trainer has no
                // services at all.
                activityContext.binding.noServices.isVisible = rows.isEmpty()
            }, { error ->
                activityContext.binding.refresh.isRefreshing = false
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }))
    }

    fun onGetService(trainerService: TrainerService) {
        activityContext.startActivity(Intent(activityContext, TrainerServiceEditActivity::class.java)
            .putExtra(TrainerService.SERVICE, Gson().toJson(trainerService)))
    }

    fun onAddService() {
        UiTools.openActivity(activityContext, TrainerServiceEditActivity::class.java, false, false)
    }
}
