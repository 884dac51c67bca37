/*
 * Builds a two-level filter. Each outer row is one club key of clubMap, in the map's insertion
 * order, and its holder receives that club's entry with its zones. Child zone adapters register
 * through onAddAdapter, and onNotifyChildAdapter redraws all of them at once. clubAndZoneList
 * flattens zones and clubs into one list at construction.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.databinding.ItemFilterClubBinding
import club.ralrobex.fitness.model_listener.ChildAdapterInterface
import club.ralrobex.fitness.model_listener.FilterClubZoneInterface
import club.ralrobex.fitness.ui_holder.FilterClubViewHolder
import club.ralrobex.fitness.ui_holder.FilterZoneViewHolder

class FilterClubListAdapter(
    private val clubMap: LinkedHashMap<ClubZone, ArrayList<ClubZone>>,
    private val listener: FilterClubZoneInterface
) : RecyclerView.Adapter<FilterClubViewHolder>(), ChildAdapterInterface<FilterZoneListAdapter> {
    /**
     * A copy of the keys made at construction, so later changes to clubMap do not appear in it.
     */
    val clubList: List<ClubZone> = clubMap.keys.toMutableList()
    val clubAndZoneList: MutableList<ClubZone> = mutableListOf()
    /**
     * Only grows: every adapter passed to onAddAdapter stays here for the life of this adapter.
     */
    val childAdapterList: MutableList<RecyclerView.Adapter<FilterZoneViewHolder>> = mutableListOf()

    init {
        // Zones of every club first, then the clubs themselves
        for (entry in clubMap) {
            clubAndZoneList.addAll(entry.value)
        }
        // For {A:[a1,a2], B:[b1]}, the result is a1, a2, b1, A, B.
        clubAndZoneList.addAll(clubMap.keys)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterClubViewHolder {
        val binding = ItemFilterClubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterClubViewHolder(binding, listener, this)
    }

    override fun onBindViewHolder(holder: FilterClubViewHolder, position: Int) {
        val set = clubMap.entries
        // elementAt walks the entry set from its start, so row 2 here is the same club as
        // clubList[2].
        val data = set.elementAt(position)
        holder.bindData(data)
    }

    override fun getItemCount(): Int {
        return clubMap.size
    }

    override fun onAddAdapter(adapter: FilterZoneListAdapter) {
        childAdapterList.add(adapter)
    }

    override fun onNotifyChildAdapter() {
        // Refreshes every registered zone list, for example after a club row changes what its
        // zones show.
        childAdapterList.forEach { it.notifyDataSetChanged() }
    }
}
