package club.ralrobex.fitness.model_callback

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list items through the equals of their data class.
 */
abstract class CustomDiffUtilCallback<V : DiffUtilHelper> : DiffUtil.ItemCallback<V>() {

    override fun areItemsTheSame(oldItem: V, newItem: V): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: V, newItem: V): Boolean = oldItem == newItem
}
