package club.ralrobex.fitness.model_listener

/** The training types section of the schedule filter, by training name. */
interface FilterTrainingInterface {
    fun onCheckedTraining(name: String, checked: Boolean)
    fun isCheckedTraining(name: String): Boolean
}
