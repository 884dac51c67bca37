/*
 * Shows how full a club is with two overlaid progress bars on a shared capacity scale. The women's
 * bar holds the total headcount and the men's bar holds the male part of it. Tapping the row
 * reports the adapter position to the listener.
 */
package club.ralrobex.fitness.ui_holder

import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.data_entry.ClubLoad
import club.ralrobex.fitness.databinding.ItemDashboardClubLoadBinding
import club.ralrobex.fitness.model_listener.ClubInterface

class DashboardClubLoadViewHolder(var binding: ItemDashboardClubLoadBinding, private val listener: ClubInterface) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(clubLoad: ClubLoad) {
        val total : Int
        val differenceMM : Float

        total = clubLoad.malesInside + clubLoad.femalesInside
        // males' share scaled to the capacity, used when the club is over capacity
        differenceMM = clubLoad.malesInside.toFloat() * clubLoad.capacity / total

        binding.clubName.text = clubLoad.clubName
        binding.total.text = total.toString()
        binding.manValue.text = clubLoad.malesInside.toString()
        binding.womanValue.text = clubLoad.femalesInside.toString()
        binding.manProgress.max = clubLoad.capacity
        binding.womanProgress.max = clubLoad.capacity

        // Over capacity both bars are rescaled: 30 men and 20 women in a club of 40 make a total
        // of 50, so the men's bar is 30*40/50 = 24 and the women's bar is full at 40. At or under
        // capacity, 10 men and 15 women give bars of 10 and 25.
        if (total > clubLoad.capacity) {
            binding.manProgress.progress = differenceMM.toInt()
            binding.womanProgress.progress = clubLoad.capacity
        } else {
            binding.manProgress.progress = clubLoad.malesInside
            binding.womanProgress.progress = total
        }

        binding.item.setOnClickListener { listener.onGetClub(adapterPosition) }
    }
}
