/*
 * Displays a list of news items on the dashboard, one bound holder per item. The list is fixed at
 * construction and this class has no method to replace it.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.News
import club.ralrobex.fitness.databinding.ItemDashboardNewsBinding
import club.ralrobex.fitness.model_listener.NewsInterface
import club.ralrobex.fitness.ui_holder.DashboardNewsViewHolder

class DashboardNewsListAdapter(
    private val list: List<News>,
    private val listener: NewsInterface
) : RecyclerView.Adapter<DashboardNewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardNewsViewHolder {
        val binding = ItemDashboardNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder keeps the listener so it can report back about the news item it shows.
        return DashboardNewsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: DashboardNewsViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
