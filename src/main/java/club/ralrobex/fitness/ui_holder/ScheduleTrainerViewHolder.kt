/*
 * Binds a training in the trainer's schedule. Group trainings show the class load against the
 * capacity, and personal trainings show the first participant's name, or no subtitle when there
 * are no participants. A badge marks group trainings whose trainerAccepted is still null. Group
 * rows are indented, and a tap goes to the listener if one was given.
 */
package club.ralrobex.fitness.ui_holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ItemScheduleTrainingTrainerBinding
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.tools.ColorTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import java.text.SimpleDateFormat

/**
 * The listener may be null, and then a tap does nothing.
 */
class ScheduleTrainerViewHolder(var binding: ItemScheduleTrainingTrainerBinding, private val listener: TrainingListInterface?, private val context: Context) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var isGroup = false

    @SuppressLint("SimpleDateFormat")
    fun bindData(item: Training, isLast: Boolean) {
        val textTimeFormat = SimpleDateFormat("HH:mm", ResourceTools.getLocale())
        val textDateFormat = SimpleDateFormat("dd MMMM", ResourceTools.getLocale())
        val textColor: Int = ColorTools.getTrainingTextColor(item, true)
        val params: LinearLayout.LayoutParams
        isGroup = item.isGroupTraining

        binding.startTime.text = textTimeFormat.format(item.beginDate)
        binding.duration.text = item.durationString
        binding.title.text = item.className

        if (isGroup) {
            // {0} and {1} in the template are replaced case-sensitively, so a load of 8 and a
            // capacity of 12 put "8" and "12" into the text.
            binding.subtitle.text = ResourceTools.getString(R.string.dashboard_club_load_text)
                .replace("{0}", item.loadClass.toString(), false)
                .replace("{1}", item.capacity.toString(), false)
            binding.subtitle.visibility = View.VISIBLE
        } else if (item.getParticipants().isNotEmpty()) {
            // If the first participant entry is null, the subtitle text becomes null but the
            // subtitle stays visible.
            binding.subtitle.text = item.getParticipants()[0]?.getFullName()
            binding.subtitle.visibility = View.VISIBLE
        } else binding.subtitle.visibility = View.GONE

        binding.location.text = item.location
        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE

        binding.title.setTextColor(textColor)
        binding.startTime.setTextColor(textColor)
        binding.color.setBackgroundColor(Color.parseColor(item.color))

        // A badge appears only while trainerAccepted is null, and either true or false hides it.
        if (item.isGroupTraining && item.trainerAccepted == null) {
            UiTools.showBadge(context, binding.arrowBadge, -1, ResourceTools.getDimension(R.dimen.training_badge_vertical), ResourceTools.getDimension(R.dimen.training_badge_horizontal))
            binding.arrowBadge.visibility = View.VISIBLE
        } else {
            UiTools.hideBadges(context, binding.arrowBadge)
            binding.arrowBadge.visibility = View.INVISIBLE
        }

        // Built anew on every bind so that a margin set for a group row does not carry over to a
        // personal row in a recycled view.
        params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (isGroup) params.setMarginStart(ResourceTools.getDimension(R.dimen.color_line_width)) else params.marginStart = 0
        binding.item.layoutParams = params

        itemView.setOnClickListener(this)
    }

    /**
     * Passes true as the second flag, where the client holder passes false, together with the
     * isGroup value from the last bind.
     */
    override fun onClick(v: View) { listener?.onGetTraining(adapterPosition, true, isGroup, false, false) }
}
