/*
 * Displays a list of TrainerService entries that is fixed at construction; nothing here replaces
 * it. Every entry is bound to a TrainerServiceByClubViewHolder, which also receives the listener
 * and the isThisTrainer flag.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ItemTrainerServiceByClubBinding
import club.ralrobex.fitness.model_listener.TrainerServiceInterface
import club.ralrobex.fitness.ui_holder.TrainerServiceByClubViewHolder

class TrainerServiceByClubAdapter(
    private val list: List<TrainerService>,
    private val listener: TrainerServiceInterface,
    private val isThisTrainer: Boolean
) : RecyclerView.Adapter<TrainerServiceByClubViewHolder>() {

    /**
     * Returns the entry's serviceType, or 0 when it is null. onCreateViewHolder ignores this value
     * and inflates the same layout for every type. The type therefore only keeps recycled holders
     * in separate pools.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].serviceType ?: 0
    }

    /**
     * The position serves as the id. This matters only when stable ids are enabled, and the ids
     * shift if entries move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainerServiceByClubViewHolder {
        val binding = ItemTrainerServiceByClubBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainerServiceByClubViewHolder(binding, listener, isThisTrainer)
    }

    override fun onBindViewHolder(holder: TrainerServiceByClubViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
