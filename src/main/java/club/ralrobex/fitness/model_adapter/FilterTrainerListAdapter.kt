/*
 * There is one row per name in list, in its order. Every holder gets the same name-to-photo map
 * and listener at creation, and binding passes just the name.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.databinding.ItemFilterRadioAvatarBinding
import club.ralrobex.fitness.model_listener.FilterTrainerInterface
import club.ralrobex.fitness.ui_holder.FilterTrainerViewHolder

/**
 * Radio rows of trainer names with their avatars (data: name to photo). Picks go to the listener.
 */
class FilterTrainerListAdapter(
    private val list: List<String>,
    private val data: LinkedHashMap<String, String?>,
    private val listener: FilterTrainerInterface
) : RecyclerView.Adapter<FilterTrainerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTrainerViewHolder {
        val binding = ItemFilterRadioAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same map instance goes to every holder.
        return FilterTrainerViewHolder(binding, data, listener)
    }

    override fun onBindViewHolder(holder: FilterTrainerViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * Counts list, not data, so a map entry whose name is not in list shows no row.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
