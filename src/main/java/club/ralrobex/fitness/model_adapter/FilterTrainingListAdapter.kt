/*
 * Shows training filter options as radio rows, one per string. The strings are put in sorted order
 * once, when the adapter is built.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.databinding.ItemFilterRadioBinding
import club.ralrobex.fitness.model_listener.FilterTrainingInterface
import club.ralrobex.fitness.ui_holder.FilterTrainingViewHolder

import java.util.Collections

class FilterTrainingListAdapter(
    private val list: List<String>,
    private val listener: FilterTrainingInterface
) : RecyclerView.Adapter<FilterTrainingViewHolder>() {

    init {
        // Sorts the caller's list in place using natural String order, so ["Yoga", "Box"] becomes
        // ["Box", "Yoga"] for the caller as well. The list must allow its elements to be replaced,
        // because sorting writes back into it.
        Collections.sort(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTrainingViewHolder {
        val binding = ItemFilterRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterTrainingViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: FilterTrainingViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
