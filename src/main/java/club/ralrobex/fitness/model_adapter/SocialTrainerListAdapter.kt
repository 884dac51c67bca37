/*
 * Supplies Trainer rows to a RecyclerView using the trainer item layout and a
 * SocialTrainerViewHolder. Every holder receives the same SocialInterface listener. Binding reads
 * list by position, and getItemCount returns its size.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.databinding.ItemSocialTrainerBinding
import club.ralrobex.fitness.model_callback.TrainerDiffUtilCallback
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.ui_holder.SocialTrainerViewHolder

class SocialTrainerListAdapter(private val listener: SocialInterface): CustomRVAdapter<SocialTrainerViewHolder, Trainer, TrainerDiffUtilCallback>() {

    override var list: List<Trainer> = listOf()
    override var diffUtilCallback: TrainerDiffUtilCallback = TrainerDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialTrainerViewHolder {
        val view = ItemSocialTrainerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialTrainerViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: SocialTrainerViewHolder, position: Int) {
        // The second argument marks the last row. With 5 trainers, only position 4 gets true, and
        // an empty list binds nothing.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
