package club.ralrobex.fitness.model_listener

import android.widget.LinearLayout

import club.ralrobex.fitness.data_entry.TrainerService

/**
 * Trainer service rows: a tap on a service, the add row, and a club's group opened or closed
 * (details is the group's service list).
 */
interface TrainerServiceInterface {
    fun onGetService(trainerService: TrainerService)
    fun onAddService()
    fun onExpandList(position: Int, isExpanded: Boolean, details: LinearLayout)
}
