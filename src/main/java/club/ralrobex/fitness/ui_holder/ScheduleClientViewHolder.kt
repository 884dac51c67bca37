/*
 * Binds a training in the client's schedule: start time, duration, class, trainer and location,
 * text tinted by ColorTools, and a colour strip parsed from the training's colour string. A badge
 * shows on personal trainings that the client has not accepted, and group rows are indented. A tap
 * on the row sends the position and the isGroup value from the last bind to the
 * TrainingListInterface listener.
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
import club.ralrobex.fitness.databinding.ItemScheduleTrainingClientBinding
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.tools.ColorTools
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import java.text.SimpleDateFormat

class ScheduleClientViewHolder(var binding: ItemScheduleTrainingClientBinding, private val listener: TrainingListInterface, private val context: Context) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * This keeps the value from the last bindData call so that onClick can read it.
     */
    var isGroup = false

    @SuppressLint("SimpleDateFormat")
    fun bindData(item: Training, isLast: Boolean) {
        val textTimeFormat = SimpleDateFormat("HH:mm", ResourceTools.getLocale())
        val textDateFormat = SimpleDateFormat("dd MMMM", ResourceTools.getLocale())
        val textColor: Int = ColorTools.getTrainingTextColor(item, true)
        var params: LinearLayout.LayoutParams
        isGroup = item.isGroupTraining

        binding.startTime.text = textTimeFormat.format(item.beginDate)
        binding.duration.text = item.durationString
        binding.title.text = item.className
        binding.subtitle.text = item.trainerName
        binding.location.text = item.location
        GraphicsTools.setAvatarCircle(item.trainerPhoto, binding.avatarTrainer)

        binding.title.setTextColor(textColor)
        binding.startTime.setTextColor(textColor)
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        binding.color.setBackgroundColor(Color.parseColor(item.color))

        // A clientAccepted of null or false both count as not accepted.
        if (!item.isGroupTraining && item.clientAccepted != true) {
            UiTools.showBadge(context, binding.arrowBadge, -1, ResourceTools.getDimension(R.dimen.training_badge_vertical), ResourceTools.getDimension(R.dimen.training_badge_horizontal))
            binding.arrowBadge.visibility = View.VISIBLE
        } else {
            UiTools.hideBadges(context, binding.arrowBadge)
            // INVISIBLE keeps the badge's space in the layout.
            binding.arrowBadge.visibility = View.INVISIBLE
        }

        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE

        // New params are built on every bind, so a margin set for a group row does not carry over
        // to a personal row in a recycled view.
        params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (isGroup) params.setMarginStart(ResourceTools.getDimension(R.dimen.color_line_width)) else params.marginStart = 0
        binding.item.layoutParams = params

        itemView.setOnClickListener(this)
    }

    /**
     * The second flag is false in this holder and true in the trainer holder.
     */
    override fun onClick(v: View) { listener.onGetTraining(adapterPosition, false, isGroup, false, false) }
}
