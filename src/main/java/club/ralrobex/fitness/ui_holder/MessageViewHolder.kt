/*
 * Binds one chat message into either the "my" or the "other" bubble of a shared layout, hiding
 * both for technical messages. A message counts as the viewer's own when its clientId or trainerId
 * is non-zero and equals the id this holder was built with, so one holder serves a client viewer
 * as well as a trainer viewer. Messages from others also get an avatar depending on the chat room
 * type.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.databinding.ItemMessageBinding
import club.ralrobex.fitness.tools.GraphicsTools

class MessageViewHolder(var binding: ItemMessageBinding,
                        var chatRoomType: ChatRoomType,
                        var clientId: Int,
                        var trainerId: Int) : RecyclerView.ViewHolder(binding.root)  {

    fun bindData(message: ChatMessage) {

        if(message.technicalMessage) {
            // Скрываем служебные сообщения
            //
            binding.otherLayout.visibility = View.GONE
            binding.myLayout.visibility = View.GONE
            return
        }

        // The non-zero test keeps a holder built with id 0 from claiming messages whose id is 0;
        // e.g. holder clientId 5 and message clientId 5 give the my bubble, while message clientId
        // 0 falls through to the trainer test.
        if(
            ((message.clientId != null) && (message.clientId != 0)) &&
            ((message.clientId != null) && (message.clientId == clientId))) {
            binding.otherLayout.visibility = View.GONE
            binding.myLayout.visibility = View.VISIBLE

            binding.messageMy.text = message.message

            return
        }
        else if(((message.trainerId != null) && (message.trainerId != 0)) &&
            ((message.trainerId != null) && (message.trainerId == trainerId))) {
            binding.otherLayout.visibility = View.GONE
            binding.myLayout.visibility = View.VISIBLE

            binding.messageMy.text = message.message

            return
        }

        binding.otherLayout.visibility = View.VISIBLE
        binding.myLayout.visibility = View.GONE

        binding.messageOther.text = message.message

        // Personal chats hide the avatar, group and admin chats load the sender's clientPhoto; any
        // other room type leaves the avatar visibility as the recycled row had it.
        if(chatRoomType == ChatRoomType.PERSONAL) {

            binding.messageAvatar.visibility = View.GONE
        }
        else if(chatRoomType == ChatRoomType.GROUP) {

            binding.messageAvatar.visibility = View.VISIBLE

            GraphicsTools.setAvatarCircle(message.clientPhoto, binding.messageAvatar)
        }
        else if(chatRoomType == ChatRoomType.ADMIN) {

            binding.messageAvatar.visibility = View.VISIBLE

            GraphicsTools.setAvatarCircle(message.clientPhoto, binding.messageAvatar)
        }
    }
}
