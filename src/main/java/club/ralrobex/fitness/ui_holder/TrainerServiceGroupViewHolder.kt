/*
 * Binds a section header in the trainer service list, showing only the club name of the given
 * service as its title.
 */
package club.ralrobex.fitness.ui_holder

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ItemTrainerServiceGroupBinding

class TrainerServiceGroupViewHolder(var binding: ItemTrainerServiceGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: TrainerService) {
        binding.title.text = item.clubName
    }
}
