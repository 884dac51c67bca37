/*
 * Shows clients in a RecyclerView. Each row inflates an ItemClientBinding into a ClientViewHolder
 * that carries the client listener. Data flows from list, which is empty at start, to getItemCount
 * and onBindViewHolder.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.databinding.ItemClientBinding
import club.ralrobex.fitness.model_callback.ClientDiffUtilCallback
import club.ralrobex.fitness.model_listener.ClientInterface
import club.ralrobex.fitness.ui_holder.ClientViewHolder

class ClientListAdapter(private val listener: ClientInterface)
    : CustomRVAdapter<ClientViewHolder, Client, ClientDiffUtilCallback>() {

    override var list = listOf<Client>()
    override var diffUtilCallback = ClientDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {
        val binding = ItemClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClientViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
        // The boolean marks the final row. With a single client, position 0 gets true.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount() = list.size

}
