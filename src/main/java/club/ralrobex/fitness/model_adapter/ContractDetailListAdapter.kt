/*
 * Lists contracts in a RecyclerView and tracks a single expanded row through two position fields.
 * Each ContractDetailViewHolder reaches those fields through the adapter reference it is given.
 * One of three secondary constructors sets the context and the listener, each from a screen that
 * also acts as the ContractDetailInterface. View types follow each contract's contractType.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.ContractMain
import club.ralrobex.fitness.databinding.ItemContractDetailBinding
import club.ralrobex.fitness.model_callback.ContractMainDiffUtilCallback
import club.ralrobex.fitness.model_listener.ContractDetailInterface
import club.ralrobex.fitness.ui_activity.BaseActivity
import club.ralrobex.fitness.ui_activity.ContractListActivity
import club.ralrobex.fitness.ui_activity.ProfileActivity
import club.ralrobex.fitness.ui_fragment.ContractDetailListFragment
import club.ralrobex.fitness.ui_holder.ContractDetailViewHolder

import kotlin.properties.Delegates

open class ContractDetailListAdapter()
    : CustomRVAdapter<ContractDetailViewHolder, ContractMain, ContractMainDiffUtilCallback>() {

    /**
     * -1 means no row is expanded, since no row index is negative.
     */
    var currentExpandedPosition = -1//single-expand
    var previousExpandedPosition = -1//single-expand
    var noExpand = false

    /**
     * notNull delegates throw IllegalStateException if read before they are set. An adapter built
     * with only the no-argument constructor therefore cannot create or bind rows.
     */
    private var context: BaseActivity by Delegates.notNull()
    private var listener: ContractDetailInterface by Delegates.notNull()

    override var list = listOf<ContractMain>()
    override var diffUtilCallback = ContractMainDiffUtilCallback()

    constructor(context: ProfileActivity) : this() {
        this.context = context
        this.listener = context
    }

    constructor(context: ContractListActivity) : this() {
        this.context = context
        this.listener = context
    }

    constructor(fragment: ContractDetailListFragment) : this() {
        // Only this path opens the first row expanded.
        this.context = fragment.activityContext
        this.listener = fragment
        currentExpandedPosition = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContractDetailBinding.inflate(inflater, parent, false)
        return ContractDetailViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ContractDetailViewHolder, position: Int) {
        // Passing the adapter itself gives each row access to the expanded-position fields.
        holder.bindData(list[position], position, context, this, list.size-1 == position)
    }

    override fun getItemCount() = list.size

    /**
     * Separate view types keep holders of different contract types apart for recycling, but
     * onCreateViewHolder ignores viewType and uses one layout for every type.
     */
    override fun getItemViewType(position: Int) = list[position].contractType

    /**
     * The id is the row index, so an item that moves to another position gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
