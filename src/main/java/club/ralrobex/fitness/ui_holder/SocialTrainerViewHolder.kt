/*
 * Binds a trainer row in the social list, showing nickname, avatar and an optional one-decimal
 * rating, and reports taps to the listener by adapter position.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Trainer
import club.ralrobex.fitness.databinding.ItemSocialTrainerBinding
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools

class SocialTrainerViewHolder(var binding: ItemSocialTrainerBinding, private val listener: SocialInterface) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(trainer: Trainer, isLast: Boolean) {
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.name.text = trainer.nickName
        // A rating of 0 (or none) hides both star and label. Both branches set visibility because
        // recycled holders keep the previous row's state.
        if ((trainer.rating ?: 0.0f) != 0.0f) {
            binding.imageStar.visibility = View.VISIBLE
            binding.ratingLabel.visibility = View.VISIBLE
            // Formats with the app locale, so 4.66 becomes 4.7, or 4,7 in locales that use a
            // decimal comma.
            binding.ratingLabel.text =
                String.format(ResourceTools.getLocale(), "%.1f", trainer.rating)
        } else {
            binding.imageStar.visibility = View.GONE
            binding.ratingLabel.visibility = View.GONE
        }
        GraphicsTools.setAvatarCircle(trainer.photo, binding.avatarTrainerImage)
        // Taps work as in the friend and request rows: the listener receives the position current
        // at click time.
        binding.item.setOnClickListener {
            listener.onGetSocial(
                adapterPosition
            )
        }
    }
}
