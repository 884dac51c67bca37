/*
 * Binds one locker group: its name and a nested list of its lockers. The row count picks both the
 * LockerAdapter's flag and the layout manager, and both are replaced on every bind.
 */
package club.ralrobex.fitness.ui_holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.LockerGroup
import club.ralrobex.fitness.databinding.ItemLockerGroupBinding
import club.ralrobex.fitness.model_adapter.LockerAdapter
import club.ralrobex.fitness.model_listener.ReserveLockerInterface

class LockerGroupViewHolder(private val binding: ItemLockerGroupBinding, private val listener: ReserveLockerInterface) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(item: LockerGroup) {

        val newGroupName = item.name
        val newRowsCount = item.rowsCount

        binding.groupName.text = newGroupName

        val adapter: LockerAdapter
        val layoutManager: RecyclerView.LayoutManager

        // With one row the lockers scroll horizontally in a single line and the adapter gets true.
        // Any other count, such as 3, uses a horizontal grid with a span count of 2, so it shows 2
        // rows, and the adapter gets false.
        if (newRowsCount == 1) {
            adapter = LockerAdapter(item.lockers, listener, true)
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            adapter = LockerAdapter(item.lockers, listener, false)
            layoutManager = GridLayoutManager(binding.root.context, 2, GridLayoutManager.HORIZONTAL, false)
        }
        binding.lockerList.adapter = adapter
        binding.lockerList.layoutManager = layoutManager
    }
}
