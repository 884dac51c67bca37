package club.ralrobex.fitness.model_listener

import club.ralrobex.fitness.data_entry.Training

/**
 * What a screen does with one training: pay for it (by card, or from the client's training block),
 * ask to decline or cancel it (onDecline/onCancel open the confirmation) and carry out what the
 * confirmation dialogs answer (onDeclined, onCanceled, onLeaveWaitList).
 */
interface TrainingInterface {
    fun onBuyTraining(training: Training, useTrainingBlock: Boolean, clientTrainingBlockId: Int)
    fun onDeclineTraining(training: Training)
    fun onDeclinedTraining(training: Training)
    fun onCancelTraining(training: Training)
    fun onCanceledTraining(training: Training)
    fun onLeaveWaitList(training: Training)
}
