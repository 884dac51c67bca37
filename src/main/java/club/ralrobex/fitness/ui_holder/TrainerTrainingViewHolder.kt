/*
 * Binds a scheduled training row on the trainer dashboard, showing start time and date, class
 * name, load against capacity, location and class color. The holder is its own click listener and
 * reports taps with the row position and the group flag stored at bind time.
 */
package club.ralrobex.fitness.ui_holder

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ItemDashboardTrainingTrainerBinding
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.tools.ColorTools
import club.ralrobex.fitness.tools.ResourceTools

import java.text.SimpleDateFormat

class TrainerTrainingViewHolder(var binding: ItemDashboardTrainingTrainerBinding, private val listener: TrainingListInterface) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Kept from the last bind so onClick reports the group flag of the item now shown.
     */
    private var isGroup = false

    fun bindData(item: Training, isLast: Boolean) {
        // Gives 24-hour time like 18:30, plus day and full month name, both in the app locale.
        val mStartTimeDateFormat = SimpleDateFormat("HH:mm", ResourceTools.getLocale())
        val mStartDateFormat = SimpleDateFormat("dd MMMM", ResourceTools.getLocale())
        val trainingTextColor = ColorTools.getTrainingTextColor(item, true)

        isGroup = item.isGroupTraining

        binding.startTime.text = mStartTimeDateFormat.format(item.beginDate)
        binding.startDate.text = mStartDateFormat.format(item.beginDate)
        binding.title.text = item.className
        // {0} gets loadClass and {1} gets capacity, so a load of 12 with a capacity of 20 fills
        // those spots with 12 and 20.
        binding.subtitle.text =
            ResourceTools.getString(R.string.dashboard_club_load_text).replace(
                "{0}",
                item.loadClass.toString()
            ).replace("{1}", item.capacity.toString())
        binding.location.text = item.location
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.title.setTextColor(trainingTextColor)
        binding.startTime.setTextColor(trainingTextColor)
        // Color.parseColor throws on an unparseable string, so item.color must be in a form like
        // #FF8800.
        binding.color.setBackgroundColor(Color.parseColor(item.color))
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        listener.onGetTraining(adapterPosition, true, isGroup, false, false)
    }
}
