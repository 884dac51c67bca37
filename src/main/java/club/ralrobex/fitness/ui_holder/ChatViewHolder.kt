/*
 * Fills one chat-list row from a ChatHeader with the room name, the avatar, a last-message preview
 * and an unread badge, and hides the bottom delimiter on the last row. A tap passes the row's
 * current adapter position to the SocialInterface listener. The Context given to the constructor
 * is used for the "you" label and for drawing the badge.
 */
package club.ralrobex.fitness.ui_holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ChatHeader
import club.ralrobex.fitness.databinding.ItemChatBinding
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools

class ChatViewHolder(var binding: ItemChatBinding, private val listener: SocialInterface, private val context: Context) : RecyclerView.ViewHolder(binding.root)
{
    fun bindData(chatHeader: ChatHeader, isLast: Boolean)
    {
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE

        binding.name.text = chatHeader.roomName

        GraphicsTools.setAvatarCircle(chatHeader.imgUrl, binding.chatAvatar)

        // A null or empty preview hides the text view, so a room with no messages shows only its
        // name.
        if (chatHeader.lastMessage.isNullOrEmpty()) {
            binding.lastMessage.visibility = View.GONE
        } else {
            var lastMessage: CharSequence? = chatHeader.lastMessage

            // The user's own messages are wrapped by the format string together with the localized
            // "you" label. Other messages are shown as received.
            if (chatHeader.isLastMessageMine) {
                lastMessage = ResourceTools.getString(R.string.chat_last_message_format, context.getString(R.string.chat_you), lastMessage)
            }

            binding.lastMessage.text = lastMessage
            binding.lastMessage.visibility = View.VISIBLE
        }

        // The badge of the row's last binding goes (UiTools.showBadge draws it in the item's
        // overlay); a new one is added only for a positive unread count.
        binding.item.overlay.clear()
        if (chatHeader.unreadMessageCount > 0) {
            UiTools.showBadge(context, binding.item, chatHeader.unreadMessageCount, ResourceTools.getDimension(R.dimen.chat_badge_vertical), ResourceTools.getDimension(R.dimen.chat_badge_horizontal))
        }

        binding.item.setOnClickListener{ listener.onGetSocial(adapterPosition) }
    }
}
