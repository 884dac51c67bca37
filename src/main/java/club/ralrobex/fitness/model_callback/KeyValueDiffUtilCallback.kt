/*
 * Key-value pairs are compared by equals through the shared callback.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.KeyValue

class KeyValueDiffUtilCallback : CustomDiffUtilCallback<KeyValue>()
