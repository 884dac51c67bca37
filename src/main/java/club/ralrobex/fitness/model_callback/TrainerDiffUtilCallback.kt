/*
 * Trainers are diffed by equals; an unchanged trainer keeps its row.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.Trainer

class TrainerDiffUtilCallback : CustomDiffUtilCallback<Trainer>()
