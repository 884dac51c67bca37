/*
 * Shows one row per key of servicesByClub. Each row's holder receives this adapter and that key's
 * service list. Rows follow the map's key iteration order. The listener and isThisTrainer are
 * passed unchanged to every holder.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.TrainerService
import club.ralrobex.fitness.databinding.ItemTrainerServiceClubListBinding
import club.ralrobex.fitness.ui_activity.TrainerActivity
import club.ralrobex.fitness.ui_holder.TrainerServiceClubListViewHolder

class TrainerServiceClubListAdapter(
    private val servicesByClub: Map<String, List<TrainerService>>,
    private val listener: TrainerActivity,
    private val isThisTrainer: Boolean
) : RecyclerView.Adapter<TrainerServiceClubListViewHolder>() {

    /**
     * The value -1 means no row. Nothing in this class changes these two fields after they are
     * initialised.
     */
    var currentExpandedPosition = -1
    var previousExpandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainerServiceClubListViewHolder {
        val view = ItemTrainerServiceClubListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainerServiceClubListViewHolder(view, listener, isThisTrainer)
    }

    override fun onBindViewHolder(holder: TrainerServiceClubListViewHolder, position: Int) {
        // elementAt walks the key set on every bind, so the cost grows with the position. For
        // example, position 2 takes the third key.
        val clubName = servicesByClub.keys.elementAt(position)
        // The key comes from the map itself and the values are non-null, so the lookup finds a
        // list. The club name is used only for this lookup.
        val data = servicesByClub[clubName] as List<TrainerService>
        holder.bindData(this, data)
    }

    override fun getItemCount(): Int {
        return servicesByClub.size
    }

}
