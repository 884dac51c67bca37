/*
 * Clients are compared by equals alone; no id-based identity is added.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.Client

class ClientDiffUtilCallback : CustomDiffUtilCallback<Client>()
