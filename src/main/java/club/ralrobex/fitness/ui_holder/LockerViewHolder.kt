/*
 * Renders one locker as an image plus a numbered button whose colors show its reservation state,
 * and reports that state to ReserveLockerInterface. Holders are recycled, so bindData first
 * restores the image background, text colors and enabled flag captured at construction, then
 * applies the state of the current locker. isBigLocker is fixed per holder, so every locker it
 * binds gets the same picture and button height.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Locker
import club.ralrobex.fitness.databinding.ItemLockerBinding
import club.ralrobex.fitness.model_listener.ReserveLockerInterface
import club.ralrobex.fitness.tools.ResourceTools

class LockerViewHolder (private val binding: ItemLockerBinding, private val listener: ReserveLockerInterface, private val isBigLocker: Boolean) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the freshly inflated layout, so each bind can undo the yellow background
     * and custom colors a previous locker left behind.
     */
    private val defaultImageBackground = binding.lockerImage.background
    private val defaultTextColors = binding.lockerButton.textColors

    fun bindData(item: Locker) {

        val lockerNumber = item.number
        val lockerId = item.lockerId
        val isReserved = item.reserved
        val isReservedByCurrentClient = item.reservedByCurrentClient

        binding.lockerButton.text = lockerNumber.toString()

        if(isBigLocker) {
            binding.lockerImage.setImageDrawable(ResourceTools.getDrawable(R.drawable.locker_big))
        }
        else {
            binding.lockerImage.setImageDrawable(ResourceTools.getDrawable(R.drawable.locker_small))

            // Small lockers shrink the button to locker_button_height_small; the big branch leaves
            // the layout height untouched.
            val lockerBtnParams = binding.lockerButton.layoutParams
            lockerBtnParams.height = ResourceTools.getDimension(R.dimen.locker_button_height_small)
            binding.lockerButton.layoutParams = lockerBtnParams
        }

        // The click reports the reservation flag read in this bind; for lockers reserved by others
        // the button is disabled further down.
        binding.lockerButton.setOnClickListener() { view: View ->
            listener.onSelectLocker(lockerId, lockerNumber, isReservedByCurrentClient)
        }

        // Reset before branching; without it a recycled holder that last showed a disabled or
        // yellow locker would keep that look for a free one.
        binding.lockerImage.background = defaultImageBackground
        binding.lockerButton.setTextColor(defaultTextColors)
        binding.lockerButton.isEnabled = true

        // Comparing to true means a false or null flag takes the free, cyan path.
        if(isReserved == true) {
            if(isReservedByCurrentClient == true) {

                binding.lockerImage.setBackgroundColor(ResourceTools.getColor(R.color.yellow))
                binding.lockerButton.setBackgroundColor(ResourceTools.getColor(R.color.white))
                binding.lockerButton.setTextColor(ResourceTools.getColor(R.color.black))

                // These callbacks run on every bind, so scrolling a row back into view reports the
                // same locker again.
                listener.onReservedByCurrentClient(lockerId, lockerNumber, isReservedByCurrentClient)
            }
            else {
                binding.lockerButton.setBackgroundColor(ResourceTools.getColor(R.color.red))
                binding.lockerButton.isEnabled = false

                listener.onReserved(lockerNumber)
            }
        }
        else {
            binding.lockerButton.setBackgroundColor(ResourceTools.getColor(R.color.cyan))
        }
    }
}
