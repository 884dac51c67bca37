/*
 * Binds a ChatUser to one chat-contact row with the name, a round avatar and a delimiter hidden on
 * the last row, and reports taps to the ClientInterface listener.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.databinding.ItemChatUserBinding
import club.ralrobex.fitness.model_listener.ClientInterface
import club.ralrobex.fitness.tools.GraphicsTools

class ChatUserViewHolder(var binding: ItemChatUserBinding, private val listener: ClientInterface) : RecyclerView.ViewHolder(binding.root)
{
    fun bindData(chatUser: ChatUser, isLast: Boolean)
    {
        binding.clientName.text = chatUser.name

        GraphicsTools.setAvatarCircle(chatUser.photo, binding.clientAvatar)

        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE

        binding.item.setOnClickListener{ onClick(it) }
    }

    fun onClick(view: View)
    {
        // adapterPosition is read when the tap happens, not when the row is bound, so the index
        // reported follows any later moves of the row.
        listener.onGetClient(adapterPosition)
    }
}
