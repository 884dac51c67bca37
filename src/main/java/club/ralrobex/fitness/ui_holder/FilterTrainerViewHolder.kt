/*
 * Binds one trainer row in the trainer filter: name chip, checkbox icon and round avatar. Checked
 * state is read from a FilterTrainerInterface and user taps are sent back to it with the trainer's
 * name. The avatar value is looked up by name in the map passed to the constructor.
 */
package club.ralrobex.fitness.ui_holder

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ItemFilterRadioAvatarBinding
import club.ralrobex.fitness.model_listener.FilterTrainerInterface
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools

import java.util.LinkedHashMap

class FilterTrainerViewHolder(var binding: ItemFilterRadioAvatarBinding, private val data : LinkedHashMap<String, String?>, private val listener: FilterTrainerInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(name: String) {
        binding.chip.text = name
        // Cleared first, so setting isChecked below does not call onCheckedTrainer for this or the
        // previous name.
        binding.chip.setOnCheckedChangeListener(null)
        binding.chip.isChecked = listener.isCheckedTrainer(name)
        binding.selector.setImageDrawable(ResourceTools.getDrawable(if (listener.isCheckedTrainer(name)) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
        // A name missing from data gives null, which is passed on to setAvatarCircle.
        GraphicsTools.setAvatarCircle(data[name], binding.avatar)
        binding.chip.setOnCheckedChangeListener { _, isChecked -> // Listen to user actions
            binding.selector.setImageDrawable(ResourceTools.getDrawable(if (isChecked) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
            listener.onCheckedTrainer(name, isChecked)
        }
    }

}
