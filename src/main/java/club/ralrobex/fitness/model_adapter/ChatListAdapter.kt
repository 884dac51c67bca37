/*
 * Shows chat headers in a RecyclerView. Each row inflates an ItemChatBinding into a
 * ChatViewHolder, which holds the social listener and context and fills the row from one
 * ChatHeader. Rows come from list, which starts empty, so nothing shows until list is replaced.
 */
package club.ralrobex.fitness.model_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.ChatHeader
import club.ralrobex.fitness.databinding.ItemChatBinding
import club.ralrobex.fitness.model_callback.ChatHeaderDiffUtilCallback
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.ui_holder.ChatViewHolder

class ChatListAdapter(private val listener: SocialInterface, private val context: Context)
    : CustomRVAdapter<ChatViewHolder, ChatHeader, ChatHeaderDiffUtilCallback>() {

    override var list = listOf<ChatHeader>()
    override var diffUtilCallback = ChatHeaderDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatViewHolder(binding, listener, context)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // The second argument is true only for the final row. With three headers, position 2 gets
        // true and positions 0 and 1 get false.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount() = list.size

}
