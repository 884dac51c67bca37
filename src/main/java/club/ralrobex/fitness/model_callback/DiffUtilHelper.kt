package club.ralrobex.fitness.model_callback

/**
 * Marks a data class that CustomRVAdapter lists hold. Items are told apart by their own equals.
 */
interface DiffUtilHelper
