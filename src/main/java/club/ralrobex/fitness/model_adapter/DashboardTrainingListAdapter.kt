/*
 * CustomRVAdapter diffs the lists with TrainingDiffUtilCallback. isTrainer is fixed at
 * construction and decides both which holder onCreateViewHolder inflates and which cast
 * onBindViewHolder makes, so the two always match. Both holder types share the listener and the
 * context.
 */
package club.ralrobex.fitness.model_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ItemDashboardTrainingClientBinding
import club.ralrobex.fitness.databinding.ItemDashboardTrainingTrainerBinding
import club.ralrobex.fitness.model_callback.TrainingDiffUtilCallback
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.ui_holder.DashboardTrainingClientViewHolder
import club.ralrobex.fitness.ui_holder.DashboardTrainingTrainerViewHolder

/**
 * The dashboard's trainings: the client's own (or the client's wait list, isWaitList) or, with
 * isTrainer, those the trainer leads. One holder type per adapter, chosen by isTrainer.
 */
class DashboardTrainingListAdapter(
    private val listener: TrainingListInterface,
    private val context: Context,
    private val isTrainer: Boolean,
    private val isWaitList: Boolean = false
) : CustomRVAdapter<RecyclerView.ViewHolder, Training, TrainingDiffUtilCallback>() {

    /**
     * Empty until a new list is assigned, so no rows show at first.
     */
    override var list = listOf<Training>()
    /**
     * Inherits CustomDiffUtilCallback unchanged, so two trainings match only when equals says so.
     */
    override var diffUtilCallback = TrainingDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (isTrainer)
            // Only the client holder takes isWaitList; the trainer holder is built without it.
            DashboardTrainingTrainerViewHolder(ItemDashboardTrainingTrainerBinding.inflate(inflater, parent, false), listener, context)
        else
            DashboardTrainingClientViewHolder(ItemDashboardTrainingClientBinding.inflate(inflater, parent, false), listener, context, isWaitList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The second argument marks the last row: with three trainings, only position 2 passes
        // true.
        if (isTrainer)
            (holder as DashboardTrainingTrainerViewHolder).bindData(list[position], list.size - 1 == position)
        else
            (holder as DashboardTrainingClientViewHolder).bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount() = list.size
}
