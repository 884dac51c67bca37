/*
 * Binds one zone row inside a club's zone list: a checkable chip, its checkbox icon and the
 * content's visibility taken from zone.visible. Checked state is asked of a
 * FilterClubZoneInterface and user taps are sent back to it with the zone.
 */
package club.ralrobex.fitness.ui_holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.databinding.ItemFilterZoneBinding
import club.ralrobex.fitness.model_listener.FilterClubZoneInterface
import club.ralrobex.fitness.tools.ResourceTools

class FilterZoneViewHolder(var binding: ItemFilterZoneBinding, private val listener: FilterClubZoneInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(zone: ClubZone) {

        // Removed before the state is set below, so binding does not report a change for this zone
        // or the one bound before.
        binding.chipZone.setOnCheckedChangeListener(null)

        val isZoneChecked = listener.isCheckedZone(zone)

        binding.chipZone.text = zone.name
        binding.chipZone.isChecked = isZoneChecked
        // isVisible true means VISIBLE and false means GONE.
        binding.content.isVisible = zone.visible

        binding.selectorZone.setImageDrawable(ResourceTools.getDrawable(if (isZoneChecked) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
        binding.chipZone.setOnCheckedChangeListener { _, isChecked -> // Listen to user actions
            binding.selectorZone.setImageDrawable(ResourceTools.getDrawable(if (isChecked) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
            listener.onCheckedZone(zone, isChecked)
        }
    }
}
