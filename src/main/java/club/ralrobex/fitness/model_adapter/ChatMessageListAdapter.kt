/*
 * onCreateViewHolder builds each holder with the room type and the signed-in client's client and
 * trainer ids. onBindViewHolder hands the message at the row's position to bindData, and the row
 * count follows list.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.databinding.ItemMessageBinding
import club.ralrobex.fitness.model_callback.ChatMessageDiffUtilCallback
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.ui_holder.MessageViewHolder

/**
 * A chat room's messages. Each row tells the user's own messages from others' by the signed-in
 * client's ids (0 when no client is known).
 */
class ChatMessageListAdapter(private val chatRoomType: ChatRoomType)
    : CustomRVAdapter<MessageViewHolder, ChatMessage, ChatMessageDiffUtilCallback>() {

    override var list = listOf<ChatMessage>()
    override var diffUtilCallback = ChatMessageDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The ids are read when a holder is created, not when it binds, so a recycled holder keeps
        // the ids it was made with.
        return MessageViewHolder(binding, chatRoomType, ClientRx.directClient?.clientId ?: 0, ClientRx.directClient?.trainerId ?: 0)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount() = list.size
}
