/*
 * Backs the dialog that asks whether to leave a training's wait list. Yes passes the training to
 * the listener's onLeaveWaitList, and No only dismisses the dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_listener.TrainingInterface
import club.ralrobex.fitness.ui_dialog.TrainingWaitListLeaveDialog

class TrainingWaitListLeavePresenter(fragment: TrainingWaitListLeaveDialog,
                                     listener: TrainingInterface,
                                     training: Training
) {
    var fragment: TrainingWaitListLeaveDialog
    var listener: TrainingInterface
    var training: Training

    init {
        this.fragment = fragment
        this.listener = listener
        this.training = training
    }

    /**
     * The dialog is not dismissed here.
     */
    fun onYes() {
        listener.onLeaveWaitList(training)
    }

    fun onNo() {
        fragment.dismiss()
    }
}
