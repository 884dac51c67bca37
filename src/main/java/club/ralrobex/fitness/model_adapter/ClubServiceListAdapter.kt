/*
 * Shows contract services in a RecyclerView, one ItemClubServiceBinding per row, bound by a
 * ClubServiceViewHolder that holds the club service listener. list starts empty, so getItemCount
 * returns 0 until list is replaced.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.ContractService
import club.ralrobex.fitness.databinding.ItemClubServiceBinding
import club.ralrobex.fitness.model_callback.ContractServiceDiffUtilCallback
import club.ralrobex.fitness.model_listener.ClubServiceInterface
import club.ralrobex.fitness.ui_holder.ClubServiceViewHolder

class ClubServiceListAdapter(private val listener: ClubServiceInterface)
    : CustomRVAdapter<ClubServiceViewHolder, ContractService, ContractServiceDiffUtilCallback>() {

    override var list = listOf<ContractService>()
    override var diffUtilCallback = ContractServiceDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubServiceViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemClubServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClubServiceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ClubServiceViewHolder, position: Int) {
        // Only the ContractService is passed, with no last-row flag.
        holder.bindData(list[position])
    }

    override fun getItemCount() = list.size

}
