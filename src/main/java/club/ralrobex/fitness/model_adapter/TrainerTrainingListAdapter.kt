/*
 * Supplies Training rows to a RecyclerView using the trainer dashboard training layout and a
 * TrainerTrainingViewHolder. Every holder receives the same TrainingListInterface listener.
 * Binding reads list by position, and getItemCount returns the size of that list.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ItemDashboardTrainingTrainerBinding
import club.ralrobex.fitness.model_callback.TrainingDiffUtilCallback
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.ui_holder.TrainerTrainingViewHolder

class TrainerTrainingListAdapter(private val listener: TrainingListInterface) : CustomRVAdapter<TrainerTrainingViewHolder, Training, TrainingDiffUtilCallback>() {

    override var list: List<Training> = listOf()
    override var diffUtilCallback: TrainingDiffUtilCallback = TrainingDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainerTrainingViewHolder {
        val view = ItemDashboardTrainingTrainerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainerTrainingViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: TrainerTrainingViewHolder, position: Int) {
        // The flag is true only for the last row. With 3 trainings, position 2 gets true, and an
        // empty list binds no rows.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
