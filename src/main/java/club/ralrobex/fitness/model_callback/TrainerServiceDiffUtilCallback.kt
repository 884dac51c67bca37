/*
 * Trainer services are compared by equals through the shared item callback.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.TrainerService

class TrainerServiceDiffUtilCallback : CustomDiffUtilCallback<TrainerService>()
