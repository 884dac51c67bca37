/*
 * Lists KeyValue pairs in a RecyclerView, inflating an ItemClientDetailBinding for each row and
 * handing one pair to a ClientDetailViewHolder. It takes no listener, and unlike the other
 * adapters here it does not tell the holder which row is last.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.KeyValue
import club.ralrobex.fitness.databinding.ItemClientDetailBinding
import club.ralrobex.fitness.model_callback.KeyValueDiffUtilCallback
import club.ralrobex.fitness.ui_holder.ClientDetailViewHolder

class ClientDetailListAdapter()
    : CustomRVAdapter<ClientDetailViewHolder, KeyValue, KeyValueDiffUtilCallback>() {

    override var list = listOf<KeyValue>()
    override var diffUtilCallback = KeyValueDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemClientDetailBinding.inflate(inflater, parent, false)
        return ClientDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClientDetailViewHolder, position: Int) {
        // Indexes list directly, so list must still hold at least position + 1 entries when a bind
        // arrives.
        holder.bindData(list[position])
    }

    override fun getItemCount() = list.size

}
