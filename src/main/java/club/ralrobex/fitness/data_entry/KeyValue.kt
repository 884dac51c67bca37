package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

/**
 * One row of a details list: a caption and its value (a String, or a Boolean for the sex row).
 * A null value hides the row.
 */
data class KeyValue(
    var key: String? = null,
    var value: Any? = null
) : DiffUtilHelper
