/*
 * Each row gets a club load card holder that shares one listener, and binding hands it the item at
 * that position. The list comes in through the constructor and is never replaced here, so the
 * count stays its size.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ClubLoad
import club.ralrobex.fitness.databinding.ItemDashboardClubLoadBinding
import club.ralrobex.fitness.model_listener.ClubInterface
import club.ralrobex.fitness.ui_holder.DashboardClubLoadViewHolder

/** The dashboard's club load cards, a fixed list like the news. */
class DashboardClubLoadListAdapter(
    private val list: List<ClubLoad>,
    private val listener: ClubInterface
) : RecyclerView.Adapter<DashboardClubLoadViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardClubLoadViewHolder {
        val binding = ItemDashboardClubLoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardClubLoadViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: DashboardClubLoadViewHolder, position: Int) {
        // No bounds check is needed, because RecyclerView binds only positions below getItemCount.
        holder.bindData(list[position])
    }

    override fun getItemCount() = list.size
}
