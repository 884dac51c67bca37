/*
 * Lists PurchasedTrainingBlock entries in a RecyclerView with no click listener. Each holder
 * receives its block and whether it sits at the end of the list.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.PurchasedTrainingBlock
import club.ralrobex.fitness.databinding.ItemPurchasedBlockBinding
import club.ralrobex.fitness.model_callback.PurchasedTrainingBlockDiffUtilCallback
import club.ralrobex.fitness.ui_holder.PurchasedBlockViewHolder

class PurchasedBlockListAdapter : CustomRVAdapter<PurchasedBlockViewHolder, PurchasedTrainingBlock, PurchasedTrainingBlockDiffUtilCallback>() {

    override var list = listOf<PurchasedTrainingBlock>()
    override var diffUtilCallback = PurchasedTrainingBlockDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedBlockViewHolder {
        val binding = ItemPurchasedBlockBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return PurchasedBlockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchasedBlockViewHolder, position: Int) {
        // size-1 == position marks the final row. With 3 blocks, positions 0 and 1 get false and 2
        // gets true, and an empty list makes no binds at all.
        holder.bindData(list[position], list.size-1 == position)
    }

    override fun getItemCount() = list.size
}
