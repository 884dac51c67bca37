/*
 * Main contracts are compared by equals in both DiffUtil checks.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.ContractMain

class ContractMainDiffUtilCallback : CustomDiffUtilCallback<ContractMain>()
