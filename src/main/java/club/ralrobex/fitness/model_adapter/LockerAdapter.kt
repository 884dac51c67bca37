/*
 * Each created holder gets the shared listener and the adapter-wide isBigLocker flag, and each
 * bind hands it the locker at that position. The lockers, listener and flag are fixed at
 * construction and readable from outside.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Locker
import club.ralrobex.fitness.databinding.ItemLockerBinding
import club.ralrobex.fitness.model_listener.ReserveLockerInterface
import club.ralrobex.fitness.ui_holder.LockerViewHolder

/**
 * The lockers of one group; big lockers are drawn for a one-row group.
 */
class LockerAdapter(
    val lockers: List<Locker>,
    val listener: ReserveLockerInterface,
    val isBigLocker: Boolean
) : RecyclerView.Adapter<LockerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockerViewHolder {
        val binding = ItemLockerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The flag is the same for every holder, so one adapter never mixes locker sizes.
        return LockerViewHolder(binding, listener, isBigLocker)
    }

    override fun onBindViewHolder(holder: LockerViewHolder, position: Int) {
        holder.bindData(lockers[position])
    }

    override fun getItemCount(): Int {
        return lockers.size
    }
}
