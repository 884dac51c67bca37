/*
 * Contract services are diffed by equals for both sameness checks.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.ContractService

class ContractServiceDiffUtilCallback : CustomDiffUtilCallback<ContractService>()
