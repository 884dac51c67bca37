/*
 * Binds a pending friend-request row: name, circular avatar, a separator hidden on the last row,
 * and taps forwarded to the listener by position.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.databinding.ItemSocialRequestBinding
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.tools.GraphicsTools

class SocialRequestViewHolder(var binding: ItemSocialRequestBinding, private val listener: SocialInterface) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(request: Friendship, isLast: Boolean) {
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.name.text = request.fullName
        GraphicsTools.setAvatarCircle(request.photo, binding.requestAvatar)
        // adapterPosition is read inside the click, so the listener gets the row's position at tap
        // time rather than when it was bound.
        binding.item.setOnClickListener {
            listener.onGetSocial(adapterPosition)
        }
    }
}
