/*
 * Shows a schedule of Training entries, using one of two row layouts and holder types for every
 * row, chosen by isTrainer. Both holder types get the same listener and context, and each bind
 * passes the training and a last-row flag. Holder creation and binding branch on the same
 * immutable flag, which keeps the casts in binding valid.
 */
package club.ralrobex.fitness.model_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ItemScheduleTrainingClientBinding
import club.ralrobex.fitness.databinding.ItemScheduleTrainingTrainerBinding
import club.ralrobex.fitness.model_callback.TrainingDiffUtilCallback
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.ui_holder.ScheduleClientViewHolder
import club.ralrobex.fitness.ui_holder.ScheduleTrainerViewHolder

class ScheduleListAdapter(
    private val listener: TrainingListInterface,
    private val context: Context,
    private val isTrainer: Boolean
) : CustomRVAdapter<RecyclerView.ViewHolder, Training, TrainingDiffUtilCallback>() {

    override var list = listOf<Training>()
    override var diffUtilCallback = TrainingDiffUtilCallback()

    /**
     * viewType is ignored, so every holder in one adapter is of the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isTrainer) {
            val binding = ItemScheduleTrainingTrainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ScheduleTrainerViewHolder(binding, listener, context)
        }
        else {
            val binding = ItemScheduleTrainingClientBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ScheduleClientViewHolder(binding, listener, context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder built the holder from the same isTrainer
        // value. With 5 trainings, only position 4 is marked last.
        if (isTrainer)
            (holder as ScheduleTrainerViewHolder).bindData(list[position], list.size-1 == position)
        else
            (holder as ScheduleClientViewHolder).bindData(list[position], list.size-1 == position)

    }

    override fun getItemCount() = list.size
}
