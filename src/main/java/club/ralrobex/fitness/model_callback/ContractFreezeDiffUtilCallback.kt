/*
 * Contract freezes are diffed through the shared equals-based item callback.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.ContractFreeze

class ContractFreezeDiffUtilCallback : CustomDiffUtilCallback<ContractFreeze>()
