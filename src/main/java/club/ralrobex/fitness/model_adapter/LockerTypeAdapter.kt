/*
 * Shows a fixed list of locker types. Each holder receives the activity, and each bind first tells
 * the holder its position, then binds the type found at that position.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.LockerType
import club.ralrobex.fitness.databinding.ItemLockerTypeBinding
import club.ralrobex.fitness.ui_activity.LockerTypeActivity
import club.ralrobex.fitness.ui_holder.LockerTypeViewHolder

class LockerTypeAdapter(
    val data: List<LockerType>,
    val activity: LockerTypeActivity
) : RecyclerView.Adapter<LockerTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockerTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLockerTypeBinding.inflate(inflater, parent, false)

        return LockerTypeViewHolder(binding, activity)
    }

    override fun onBindViewHolder(holder: LockerTypeViewHolder, position: Int) {
        // Set before bindData so bindData can read it; because holders are recycled, it is
        // reassigned on every bind.
        holder.pickedTypePosition = position
        holder.bindData(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
