/*
 * Shows the zones of one club as filter rows. Instances of this adapter are what
 * FilterClubListAdapter collects through onAddAdapter and redraws together.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.databinding.ItemFilterZoneBinding
import club.ralrobex.fitness.model_listener.FilterClubZoneInterface
import club.ralrobex.fitness.ui_holder.FilterZoneViewHolder

class FilterZoneListAdapter(
    val list: List<ClubZone>,
    private val listener: FilterClubZoneInterface
) : RecyclerView.Adapter<FilterZoneViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterZoneViewHolder {
        val binding = ItemFilterZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every zone holder shares the same listener as the club rows.
        return FilterZoneViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: FilterZoneViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
