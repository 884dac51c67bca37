/*
 * Binds a friend row: name, circular avatar, a separator hidden on the last row, and taps reported
 * to the listener by position.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.databinding.ItemSocialFriendBinding
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.tools.GraphicsTools

class SocialFriendViewHolder(var binding: ItemSocialFriendBinding, private val listener: SocialInterface) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(friend: Friendship, isLast: Boolean) {
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.name.text = friend.fullName
        GraphicsTools.setAvatarCircle(friend.photo, binding.friendAvatar)
        // The position is read when the tap happens, not at bind time, so moves after binding
        // still report the current row.
        binding.item.setOnClickListener {
            listener.onGetSocial(adapterPosition)
        }
    }
}
