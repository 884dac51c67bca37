/*
 * Binds one club row of the club and zone filter: a checkable club chip, a tri-state selector
 * icon, an expand arrow and a nested list of that club's zones. Checked state is read from and
 * written to a FilterClubZoneInterface, and expanding is asked of the same listener through
 * club.visible. Each bind builds a new FilterZoneListAdapter for the zones and hands it to the
 * ChildAdapterInterface.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.databinding.ItemFilterClubBinding
import club.ralrobex.fitness.model_adapter.FilterZoneListAdapter
import club.ralrobex.fitness.model_listener.ChildAdapterInterface
import club.ralrobex.fitness.model_listener.FilterClubZoneInterface
import club.ralrobex.fitness.tools.ResourceTools

class FilterClubViewHolder(var binding: ItemFilterClubBinding, private val listener: FilterClubZoneInterface, private val adapterCreator: ChildAdapterInterface<FilterZoneListAdapter>) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(clubAndZone: Map.Entry<ClubZone, ArrayList<ClubZone>>) {

        val club = clubAndZone.key
        val zones = clubAndZone.value

        // Some zones are checked, but not all of them
        val isPartiallyChecked = zones.any { listener.isCheckedZone(it) } && !zones.none { !listener.isCheckedZone(it) }

        binding.chipClub.text = club.clubName

        // Cleared before setting isChecked, so the state set here does not call onCheckedClub with
        // the club of the previous bind.
        binding.chipClub.setOnCheckedChangeListener(null)

        val isClubChecked = listener.isCheckedClub(club)
        binding.chipClub.isChecked = isClubChecked

        // The partial icon takes precedence over the club's own checked state.
        binding.selectorClub.setImageDrawable(ResourceTools.getDrawable(
            when {
                isPartiallyChecked -> R.drawable.checkbox_partial
                isClubChecked -> R.drawable.checkbox_active
                else -> R.drawable.checkbox_inactive
            }))

        binding.expandButton.setImageDrawable(ResourceTools.getDrawable(if (club.visible) R.drawable.arrow_gray_down else R.drawable.arrow_gray_end))
        binding.zonesRecyclerView.visibility = if (club.visible) View.VISIBLE else View.GONE

        // A user tap sets only the active or inactive icon, never the partial one; the partial
        // icon comes back only on the next bind.
        binding.chipClub.setOnCheckedChangeListener { button, isChecked -> // Listen to user actions
            binding.selectorClub.setImageDrawable(ResourceTools.getDrawable(if (isChecked) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
            listener.onCheckedClub(club, isChecked)
        }
        binding.expandButton.setOnClickListener {
            // The check listener is off while onExpandClub runs, so any checked change that
            // happens during it does not reach onCheckedClub; it is attached again afterwards.
            binding.chipClub.setOnCheckedChangeListener(null)
            listener.onExpandClub(club, !club.visible)
            binding.chipClub.setOnCheckedChangeListener { button, isChecked -> // Listen to user actions
                binding.selectorClub.setImageDrawable(ResourceTools.getDrawable(if (isChecked) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
                listener.onCheckedClub(club, isChecked)
            }
        }

        // A new adapter is built on every bind, and the inserted range of all zones is reported so
        // they appear with insert animation.
        val adapter = FilterZoneListAdapter(zones, listener)
        binding.zonesRecyclerView.adapter = adapter
        adapter.notifyItemRangeInserted(0, zones.size) // Animate
        adapterCreator.onAddAdapter(adapter)
    }
}
