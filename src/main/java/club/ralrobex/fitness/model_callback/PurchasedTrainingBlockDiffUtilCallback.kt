/*
 * Purchased training blocks are compared by equals in both DiffUtil checks.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.PurchasedTrainingBlock

class PurchasedTrainingBlockDiffUtilCallback : CustomDiffUtilCallback<PurchasedTrainingBlock>()
