/*
 * Binds one training-type row in the training filter: a chip with the name and a checkbox icon
 * matching its checked state. The state comes from a FilterTrainingInterface, and user taps update
 * the icon and are reported back with the name.
 */
package club.ralrobex.fitness.ui_holder

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.ItemFilterRadioBinding
import club.ralrobex.fitness.model_listener.FilterTrainingInterface
import club.ralrobex.fitness.tools.ResourceTools

class FilterTrainingViewHolder(var binding: ItemFilterRadioBinding, private val listener: FilterTrainingInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(name: String) {
        binding.chip.text = name
        // Removed before isChecked is set, so only user taps reach onCheckedTraining.
        binding.chip.setOnCheckedChangeListener(null)
        binding.chip.isChecked = listener.isCheckedTraining(name)
        binding.selector.setImageDrawable(ResourceTools.getDrawable(if (listener.isCheckedTraining(name)) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
        binding.chip.setOnCheckedChangeListener { _, isChecked -> // Listen to user actions
            binding.selector.setImageDrawable(ResourceTools.getDrawable(if (isChecked) R.drawable.checkbox_active else R.drawable.checkbox_inactive))
            listener.onCheckedTraining(name, isChecked)
        }
    }

}
