package club.ralrobex.fitness.model_listener

/** The schedule's list swiped sideways: left goes to the next day, right to the one before. */
interface ScheduleSwipeListenerInterface {
    fun onLeftSwipe()
    fun onRightSwipe()
}
