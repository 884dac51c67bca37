/*
 * Binds one expandable club group in the trainer's service list. Whether the group is open comes
 * from the outer adapter's currentExpandedPosition, and taps on the club bar go to the activity,
 * which decides the new expanded state. Each bind also builds a fresh nested adapter for that
 * club's services and returns it to the caller.
 */
package club.ralrobex.fitness.ui_holder

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ItemTrainerServiceClubListBinding
import club.ralrobex.fitness.model_adapter.TrainerServiceByClubAdapter
import club.ralrobex.fitness.model_adapter.TrainerServiceClubListAdapter
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.ui_activity.TrainerActivity

class TrainerServiceClubListViewHolder(
    private val binding: ItemTrainerServiceClubListBinding,
    private val listener: TrainerActivity,
    private val isThisTrainer: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindData(
        adapter: TrainerServiceClubListAdapter,
        data: List<TrainerService>?
    ): TrainerServiceByClubAdapter {
        // data must be non-null and non-empty; only the first service's club name labels the
        // header.
        val clubName = data!![0].clubName
        binding.serviceClubName.text = clubName
        var animation: Animation
        val isOpen = adapterPosition == adapter.currentExpandedPosition
        if (isOpen) {
            binding.expandChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_up))
            animation = AnimationUtils.loadAnimation(
                listener,
                R.anim.slide_down
            )
        } else {
            binding.expandChevron.setImageDrawable(ResourceTools.getDrawable(R.drawable.arrow_gray_down))
            animation = AnimationUtils.loadAnimation(
                listener,
                R.anim.slide_up
            )
        }
        // Both animations play on every bind, including binds caused by scrolling, not only when
        // the group is toggled.
        binding.serviceDetails.startAnimation(animation)
        var animationRotate = AnimationUtils.loadAnimation(listener, R.anim.rotator)
        binding.expandChevron.startAnimation(animationRotate)
        binding.line.isActivated = isOpen
        binding.serviceDetails.visibility = if (isOpen) View.VISIBLE else View.GONE

        binding.clubBar.setOnClickListener {
            // isOpen is captured at bind time, so the adapter must rebind this row after a toggle
            // for the next tap to report the right state.
            listener.onExpandList(adapterPosition, isOpen, binding.serviceDetails)
        }

        // A new nested adapter replaces the old one on each bind, and the activity is passed on to
        // it as its listener.
        val serviceByClubAdapter = TrainerServiceByClubAdapter(
            data, listener, isThisTrainer
        )
        binding.listOfTrainingsByClub.adapter = serviceByClubAdapter
        serviceByClubAdapter.notifyItemRangeInserted(0, data.size)
        return serviceByClubAdapter
    }
}
