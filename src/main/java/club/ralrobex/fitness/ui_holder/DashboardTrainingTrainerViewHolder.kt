/*
 * Binds one training entry on the trainer's dashboard list and reports taps on it back to a
 * TrainingListInterface. bindData fills the time, date, title, subtitle, location, color stripe,
 * badge and start margin from a Training, and stores whether the training is a group one in
 * isGroup. The click listener registered in init later reads that stored flag, so bindData must
 * run before a tap can report the right value.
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
import club.ralrobex.fitness.databinding.ItemDashboardTrainingTrainerBinding
import club.ralrobex.fitness.model_listener.TrainingListInterface
import club.ralrobex.fitness.tools.ColorTools
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools

import java.text.SimpleDateFormat

class DashboardTrainingTrainerViewHolder(var binding: ItemDashboardTrainingTrainerBinding, private val listener: TrainingListInterface?, private val context: Context) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Set on every bind and passed to the listener on click; it stays false until the first
     * bindData.
     */
    var isGroup : Boolean = false

    init {
        binding.root.setOnClickListener(this)
    }

    /**
     * Each view is set on every call, because holders are reused and a value left from the
     * previous item would otherwise stay visible.
     */
    fun bindData(item: Training, isLast: Boolean) {

        val timeFormat = SimpleDateFormat("HH:mm", ResourceTools.getLocale())
        val dateFormat = SimpleDateFormat("dd MMMM", ResourceTools.getLocale())

        val textColor = ColorTools.getTrainingTextColor(item, true)

        isGroup = item.isGroupTraining

        binding.startTime.text = timeFormat.format(item.beginDate)
        binding.startDate.text = dateFormat.format(item.beginDate)
        binding.title.text = item.className

        // Group trainings show the load text, for example loadClass 5 and capacity 20 put 5 in
        // place of {0} and 20 in place of {1}. Other trainings show the first participant's full
        // name, or hide the subtitle when there are no participants.
        when {
            isGroup -> {
                binding.subtitle.text = ResourceTools.getString(R.string.dashboard_club_load_text)
                    .replace("{0}", item.loadClass.toString())
                    .replace("{1}", item.capacity.toString())
                binding.subtitle.visibility = View.VISIBLE
            }
            item.getParticipants().isEmpty() -> {
                binding.subtitle.visibility = View.GONE
            }
            else -> {
                binding.subtitle.text = item.getParticipants()[0]?.getFullName()
                binding.subtitle.visibility = View.VISIBLE
            }
        }

        binding.location.text = item.location

        // The last row in the list has no separator line below it.
        binding.delimiter.visibility = if (!isLast) View.VISIBLE else View.GONE

        binding.title.setTextColor(textColor)
        binding.startTime.setTextColor(textColor)

        // Color.parseColor throws IllegalArgumentException when item.color is not a color string
        // it recognises.
        binding.color.setBackgroundColor(Color.parseColor(item.color))

        // The badge is shown only for group trainings whose trainerAccepted is still null.
        // INVISIBLE, unlike GONE, keeps the arrow's space so the row layout does not shift.
        if (item.isGroupTraining && item.trainerAccepted == null) {
            UiTools.showBadge(context, binding.arrowBadge, Color.WHITE, ResourceTools.getDimension(R.dimen.training_badge_vertical), ResourceTools.getDimension(R.dimen.training_badge_horizontal))
            binding.arrowBadge.visibility = View.VISIBLE
        } else {
            UiTools.hideBadges(context, binding.arrowBadge)
            binding.arrowBadge.visibility = View.INVISIBLE
        }

        // Fresh params on every bind, so a group item's start margin does not stay on a reused
        // holder that later shows a non-group item.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = if (isGroup) ResourceTools.getDimension(R.dimen.color_line_width) else 0

        binding.item.layoutParams = params
    }

    override fun onClick(v: View) {
        // Uses adapterPosition at tap time, not the position at bind time.
        listener?.onGetTraining(adapterPosition, true, isGroup, false, false)
    }
}
