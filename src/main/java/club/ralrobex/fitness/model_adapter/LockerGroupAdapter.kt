/*
 * Lists locker groups through CustomRVAdapter. Rows stay empty until updateList supplies a list.
 * Each holder gets the reserve listener for the group it shows.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.LockerGroup
import club.ralrobex.fitness.databinding.ItemLockerGroupBinding
import club.ralrobex.fitness.model_callback.LockerGroupDiffUtilCallback
import club.ralrobex.fitness.model_listener.ReserveLockerInterface
import club.ralrobex.fitness.ui_holder.LockerGroupViewHolder

class LockerGroupAdapter(
    val listener: ReserveLockerInterface
) : CustomRVAdapter<LockerGroupViewHolder, LockerGroup, LockerGroupDiffUtilCallback>() {

    /**
     * Empty at first, so getItemCount returns 0 until updateList runs.
     */
    override var list: List<LockerGroup> = emptyList()
    override var diffUtilCallback: LockerGroupDiffUtilCallback = LockerGroupDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockerGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLockerGroupBinding.inflate(inflater, parent, false)

        // One listener instance is shared by every holder this adapter creates.
        return LockerGroupViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: LockerGroupViewHolder, position: Int) {
        // Holders are reused, so bindData runs again for each new position a holder is given.
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
