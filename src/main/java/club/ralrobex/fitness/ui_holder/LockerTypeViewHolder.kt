/*
 * Shows one locker type row with its name and image, and makes the name clickable: a click stores
 * pickedTypePosition through LockerRx and then opens LockerActivity from the owning
 * LockerTypeActivity.
 */
package club.ralrobex.fitness.ui_holder

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.LockerType
import club.ralrobex.fitness.databinding.ItemLockerTypeBinding
import club.ralrobex.fitness.model_rx.LockerRx
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.LockerActivity
import club.ralrobex.fitness.ui_activity.LockerTypeActivity

class LockerTypeViewHolder (val binding: ItemLockerTypeBinding, val activity: LockerTypeActivity) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts at -1 and nothing in this class changes it, so a click passes -1 unless code outside
     * this class assigns the position.
     */
    var pickedTypePosition: Int = -1

    fun bindData(item: LockerType) {

        val newLockerName = item.name
        val newLockerImage = item.image

        binding.lockerName.text = newLockerName

        binding.lockerName.text = newLockerName

        GraphicsTools.setImage(url = newLockerImage, imageView = binding.lockerImage)

        // Only the name text reacts to clicks, not the image, and the picked type is stored before
        // LockerActivity opens.
        binding.lockerName.setOnClickListener () { view ->

            LockerRx.setPickedLockerType(pickedTypePosition)

            UiTools.openActivity(activity as Activity, LockerActivity::class.java,
                false, false)
        }
    }
}
