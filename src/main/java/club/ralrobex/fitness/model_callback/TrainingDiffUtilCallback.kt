/*
 * Trainings are compared by equals; DashboardTrainingListAdapter uses this callback.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.Training

class TrainingDiffUtilCallback : CustomDiffUtilCallback<Training>()
