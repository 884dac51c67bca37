package club.ralrobex.fitness.model_listener

/** The trainers section of the schedule filter, by trainer name. */
interface FilterTrainerInterface {
    fun onCheckedTrainer(name: String, checked: Boolean)
    fun isCheckedTrainer(name: String): Boolean
}
