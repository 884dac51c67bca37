/*
 * Holders need only their binding. updateList swaps the list reference and calls
 * notifyDataSetChanged, after which RecyclerView rebinds the visible rows from the new list.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ReferralClient
import club.ralrobex.fitness.databinding.ItemReferralProgramClientBinding
import club.ralrobex.fitness.ui_holder.ReferralClientViewHolder

/**
 * Clients who came by the promo code. ReferralClient is no DiffUtilHelper, so the whole list is
 * replaced and redrawn.
 */
class ReferralClientListAdapter : RecyclerView.Adapter<ReferralClientViewHolder>() {

    /**
     * Empty at first, so the count is 0 until updateList runs.
     */
    var list = listOf<ReferralClient>()

    fun updateList(newList: List<ReferralClient>) {
        list = newList
        // Without this call, RecyclerView is not told that the rows or their count changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralClientViewHolder {
        val binding = ItemReferralProgramClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReferralClientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReferralClientViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount() = list.size
}
