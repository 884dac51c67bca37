/*
 * Binds one client training to a dashboard row showing the time, date, class, trainer, location,
 * trainer avatar and a colour strip. Group trainings get an indented layout and no badge.
 * Individual trainings the client has not accepted show a badge. The group flag is kept in a field
 * so the click handler can send it along with the adapter position read at click time and the
 * wait-list flag fixed at construction.
 */
package club.ralrobex.fitness.ui_holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.databinding.ItemDashboardTrainingClientBinding
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.tools.ColorTools
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import java.text.SimpleDateFormat

class DashboardTrainingClientViewHolder(
    var binding: ItemDashboardTrainingClientBinding,
    private val listener: TrainingListInterface,
    private val context: Context,
    private val waitList: Boolean
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Set on each bind and read in onClick.
     */
    var isGroup = false

    fun bindData(item: Training, isLast: Boolean) {
        // 24-hour time such as 18:05, and day plus full month name such as "05 March" in an
        // English locale.
        val timeFormat = SimpleDateFormat("HH:mm", ResourceTools.getLocale())
        val dateFormat = SimpleDateFormat("dd MMMM", ResourceTools.getLocale())
        val textColor = ColorTools.getTrainingTextColor(item, true)

        isGroup = item.isGroupTraining

        // beginDate must be non-null, or the !! throws.
        binding.startTime.text = timeFormat.format(item.beginDate!!)
        binding.startDate.text = dateFormat.format(item.beginDate!!)
        binding.title.text = item.className
        binding.subtitle.text = item.trainerName
        binding.location.text = item.location

        GraphicsTools.setAvatarCircle(item.trainerPhoto, binding.avatarTrainer)

        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.title.setTextColor(textColor)
        binding.startTime.setTextColor(textColor)
        // item.color must be a string Color.parseColor accepts, such as "#FF8800", or it throws.
        binding.color.setBackgroundColor(Color.parseColor(item.color))

        // A null clientAccepted counts as not accepted, so the badge shows.
        if (item.isGroupTraining || item.clientAccepted == true) {
            UiTools.hideBadges(context, binding.arrowBadge)
            binding.arrowBadge.visibility = View.INVISIBLE
        } else {
            UiTools.showBadge(
                context,
                binding.arrowBadge,
                -1,
                ResourceTools.getDimension(R.dimen.training_badge_vertical),
                ResourceTools.getDimension(R.dimen.training_badge_horizontal)
            )
            binding.arrowBadge.visibility = View.VISIBLE
        }

        // New params on each bind replace any earlier margin, so a recycled group row loses its
        // indent when reused for an individual training.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Group rows are pushed in by the colour line's width.
        layoutParams.marginStart = if (isGroup)
            ResourceTools.getDimension(R.dimen.color_line_width)
        else
            0

        binding.item.layoutParams = layoutParams

        binding.root.setOnClickListener(this)
    }

    /**
     * isSubscribed and isReservedTraining are always false from this row.
     */
    override fun onClick(view: View) {
        listener.onGetTraining(
            position = adapterPosition,
            isSubscribed = false,
            isGroup = isGroup,
            isWaitList = waitList,
            isReservedTraining = false
        )
    }
}
