/*
 * Backs the dialog for dropping a training. Yes hands the training to the listener, as a
 * cancellation when isAccepted is set and as a decline otherwise, and No only dismisses the
 * dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_listener.TrainingInterface
import club.ralrobex.fitness.ui_dialog.TrainingCancelDialog

/**
 * isAccepted: the training was accepted (Yes cancels it); otherwise it is an invitation (Yes
 * declines it).
 */
class TrainingCancelPresenter(fragment: TrainingCancelDialog,
                              listener: TrainingInterface,
                              training: Training,
                              isAccepted: Boolean
) {
    var fragment: TrainingCancelDialog
    var listener: TrainingInterface
    var training: Training
    var isAccepted: Boolean

    init {
        this.fragment = fragment
        this.listener = listener
        this.training = training
        this.isAccepted = isAccepted
    }

    fun onYes() {
        if (isAccepted) listener.onCanceledTraining(training) else listener.onDeclinedTraining(training)
    }

    /**
     * No closes the dialog without calling the listener, so nothing is sent.
     */
    fun onNo() {
        fragment.dismiss()
    }
}
