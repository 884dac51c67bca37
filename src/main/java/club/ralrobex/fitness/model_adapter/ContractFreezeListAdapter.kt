/*
 * Lists contract freezes in a RecyclerView with a single-expand scheme. It takes both the activity
 * context and the listener from one fragment. Each ContractFreezeViewHolder gets its item, its
 * position, the context, the adapter itself and whether it is the last row.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.ContractFreeze
import club.ralrobex.fitness.databinding.ItemContractFreezeBinding
import club.ralrobex.fitness.model_callback.ContractFreezeDiffUtilCallback
import club.ralrobex.fitness.ui_fragment.ContractFreezeListFragment
import club.ralrobex.fitness.ui_holder.ContractFreezeViewHolder

class ContractFreezeListAdapter(fragment: ContractFreezeListFragment)
    : CustomRVAdapter<ContractFreezeViewHolder, ContractFreeze, ContractFreezeDiffUtilCallback>() {

    /**
     * Read once at construction, so the fragment's activityContext must already be available then.
     */
    private val context = fragment.activityContext
    private val listener = fragment

    /**
     * Starts at 0, so the first row opens expanded.
     */
    var currentExpandedPosition = 0//single-expand
    var previousExpandedPosition = -1//single-expand

    override var list = listOf<ContractFreeze>()
    override var diffUtilCallback = ContractFreezeDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractFreezeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContractFreezeBinding.inflate(inflater, parent, false)
        return ContractFreezeViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ContractFreezeViewHolder, position: Int) {
        holder.bindData(list[position], position, context, this, list.size-1 == position)
    }

    override fun getItemCount() = list.size

    /**
     * Rows are typed by contractType, but onCreateViewHolder inflates the same layout for every
     * type.
     */
    override fun getItemViewType(position: Int) = list[position].contractType

    override fun getItemId(position: Int): Long {
        // The id is the position, so it follows the row slot rather than the freeze record shown
        // in it.
        return position.toLong()
    }

}
