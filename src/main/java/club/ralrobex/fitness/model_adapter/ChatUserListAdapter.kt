/*
 * Shows chat users in a RecyclerView, one ItemChatUserBinding per row, filled by a
 * ChatUserViewHolder that receives the client listener. The row count is the size of list, which
 * starts empty.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.databinding.ItemChatUserBinding
import club.ralrobex.fitness.model_callback.ChatUserDiffUtilCallback
import club.ralrobex.fitness.model_listener.ClientInterface
import club.ralrobex.fitness.ui_holder.ChatUserViewHolder

class ChatUserListAdapter(private val listener: ClientInterface)
    : CustomRVAdapter<ChatUserViewHolder, ChatUser, ChatUserDiffUtilCallback>() {

    override var list = listOf<ChatUser>()
    override var diffUtilCallback = ChatUserDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserViewHolder {
        val binding = ItemChatUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatUserViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ChatUserViewHolder, position: Int) {
        // Passes the row's user and a flag that is true only when position equals list.size - 1,
        // the final row.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount() = list.size

}
