/*
 * Shows TrainerService entries where a serviceType of 1 is drawn as a group header. Every other
 * type is drawn as a trainer service row that reports to the listener. Each row is told whether it
 * closes its group, which happens when it is the last entry or when the next entry's serviceType
 * differs. That flag compares only neighbours, so group ends are only marked correctly when
 * entries of the same type sit together.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ItemTrainerServiceGroupBinding
import club.ralrobex.fitness.databinding.ItemTrainerServiceTrainerBinding
import club.ralrobex.fitness.model_callback.TrainerServiceDiffUtilCallback
import club.ralrobex.fitness.model_listener.TrainerServiceInterface
import club.ralrobex.fitness.ui_holder.TrainerServiceGroupViewHolder
import club.ralrobex.fitness.ui_holder.TrainerServiceTrainerViewHolder

class TrainerServiceTrainerListAdapter(
    private val listener: TrainerServiceInterface
): CustomRVAdapter<RecyclerView.ViewHolder, TrainerService, TrainerServiceDiffUtilCallback>() {

    override var list: List<TrainerService> = listOf()
    override var diffUtilCallback: TrainerServiceDiffUtilCallback
            = TrainerServiceDiffUtilCallback()

    /**
     * viewType is the value from getItemViewType, with a null serviceType already turned into 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // view type 1 is a group header row
        return if(viewType == 1) {
            val view = ItemTrainerServiceGroupBinding
                .inflate(inflater, parent, false)
            TrainerServiceGroupViewHolder(view)
        }else {
            val view = ItemTrainerServiceTrainerBinding
                .inflate(inflater, parent, false)
            TrainerServiceTrainerViewHolder(view, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch tests the same type as onCreateViewHolder, so each cast matches the holder
        // that was created for that type.
        when(getItemViewType(position)) {
            1 -> (holder as TrainerServiceGroupViewHolder)
                .bindData(list[position])
            else -> {
                // For example, with types [1,2,2,1,3], position 1 gets false. Position 2 gets true
                // because position 3 has type 1, and position 4 gets true as the last entry.
                val isEnd = list.size - 1 == position
                val isNext = if(!isEnd) list[position].serviceType != list[position+1].serviceType
                else false
                (holder as TrainerServiceTrainerViewHolder)
                    .bindData(list[position], isEnd || isNext)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null serviceType becomes 0 and is therefore drawn as a service row, not a header.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].serviceType ?: 0
    }

    /**
     * The position serves as the id, so the ids change whenever entries move or are inserted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
