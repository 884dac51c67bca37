package club.ralrobex.fitness.model_listener

/**
 * A list of trainings whose rows report taps by position. isSubscribed marks a trainer's row,
 * isReservedTraining a row of the requests list (the row holders name these two arguments).
 */
interface TrainingListInterface {
    fun onGetTraining(position: Int, isSubscribed: Boolean, isGroup: Boolean, isWaitList: Boolean, isReservedTraining: Boolean)
    fun onAcceptTraining(position: Int, isSubscribed: Boolean, isGroup: Boolean, isWaitList: Boolean, isReservedTraining: Boolean)
    fun onDeclineTraining(position: Int, isSubscribed: Boolean, isGroup: Boolean, isWaitList: Boolean, isReservedTraining: Boolean)
}
