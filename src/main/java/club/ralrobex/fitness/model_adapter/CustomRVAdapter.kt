/*
 * Base for list adapters whose rows come from a replaceable list of DiffUtilHelper items, each
 * paired with a matching diff callback type.
 */
package club.ralrobex.fitness.model_adapter

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.model_callback.CustomDiffUtilCallback
import club.ralrobex.fitness.model_callback.DiffUtilHelper

abstract class CustomRVAdapter<T : RecyclerView.ViewHolder, V : DiffUtilHelper, E: CustomDiffUtilCallback<V>> : RecyclerView.Adapter<T>() {

    abstract var list: List<V>
    abstract var diffUtilCallback: E

    /**
     * Swaps the list reference and redraws every row through notifyDataSetChanged;
     * diffUtilCallback is not used here.
     */
    fun updateList(newList: List<V>) {
        list = newList
        notifyDataSetChanged()
    }
}
