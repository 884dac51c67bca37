/*
 * Backs the dialog that confirms buying a trainer service block. onCreateDialog takes count from
 * the service, onYes passes the service's serviceToTrainerId to the listener, and onNo dismisses
 * the dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.model_listener.TrainerBlockInterface
import club.ralrobex.fitness.ui_dialog.TrainerBlockBuyDialog

class TrainerBlockBuyPresenter(fragment:TrainerBlockBuyDialog,
                               listener: TrainerBlockInterface,
                               trainerService: TrainerService
) {
    var fragment:TrainerBlockBuyDialog
    var listener: TrainerBlockInterface
    var trainerService: TrainerService
    var count:Int=0

    init {
        this.fragment=fragment
        this.listener=listener
        this.trainerService=trainerService
    }

    fun onCreateDialog() {
        // count falls back to 1 when trainingsCount is null.
        count=1
        trainerService.trainingsCount?.let {
            count=trainerService.trainingsCount!!
        }
    }

    fun onYes() {
        // Throws if serviceToTrainerId is null. The dialog is not dismissed here.
        listener.onBuyServiceBlock(trainerService.serviceToTrainerId!!)
    }

    fun onNo() {
        fragment.dismiss()
    }
}
