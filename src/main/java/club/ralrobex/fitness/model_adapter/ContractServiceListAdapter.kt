/*
 * Shows a fragment's contract services as rows, inflating one item binding per row and handing
 * each holder the fragment as its listener and the fragment's activity as its context. Rows come
 * from `list`, which the inherited updateList replaces as a whole. When binding, the holder also
 * gets this adapter, so it can reach the two expanded-position fields, and a flag telling it
 * whether the row is the last one.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.databinding.ItemContractServiceBinding
import club.ralrobex.fitness.model_callback.ContractServiceDiffUtilCallback
import club.ralrobex.fitness.model_listener.ContractServiceInterface
import club.ralrobex.fitness.ui_activity.BaseActivity
import club.ralrobex.fitness.ui_fragment.ContractServiceListFragment
import club.ralrobex.fitness.ui_holder.ContractServiceViewHolder

/**
 * Rows of contract services.
 */
class ContractServiceListAdapter(fragment: ContractServiceListFragment) : CustomRVAdapter<ContractServiceViewHolder, ContractService, ContractServiceDiffUtilCallback>() {
    override var list: List<ContractService> = emptyList()
    override var diffUtilCallback: ContractServiceDiffUtilCallback = ContractServiceDiffUtilCallback()
    /**
     * Starts at -1, a value no adapter position can take, so at first no row matches it.
     */
    var currentExpandedPosition: Int = -1
    var previousExpandedPosition: Int = -1

    private val context: BaseActivity = fragment.activityContext
    private val listener: ContractServiceInterface = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContractServiceBinding.inflate(inflater, parent, false)

        return ContractServiceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ContractServiceViewHolder, position: Int) {
        // The last flag is true for only one row: with 3 services, position 2 gets true and
        // positions 0 and 1 get false.
        holder.bindData(list[position], position, context, this, list.size - 1 == position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores viewType, so every contractType gets the same layout and
        // holder class.
        return list[position].contractType
    }

    override fun getItemId(position: Int): Long {
        // The id is the slot, not the service, so an item that moves to another position gets a
        // new id.
        return position.toLong()
    }
}
