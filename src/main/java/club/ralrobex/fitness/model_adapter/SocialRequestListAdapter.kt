/*
 * Works like the friend list adapter, but inflates the request item layout and binds each
 * Friendship to a SocialRequestViewHolder. Every holder shares the one SocialInterface listener.
 * Binding and item count both read the same list, so they stay consistent.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.databinding.ItemSocialRequestBinding
import club.ralrobex.fitness.model_callback.FriendshipDiffUtilCallback
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.ui_holder.SocialRequestViewHolder

class SocialRequestListAdapter(private val listener: SocialInterface) : CustomRVAdapter<SocialRequestViewHolder, Friendship, FriendshipDiffUtilCallback>() {
    override var list: List<Friendship> = listOf()
    override var diffUtilCallback: FriendshipDiffUtilCallback = FriendshipDiffUtilCallback()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialRequestViewHolder {
        val view = ItemSocialRequestBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialRequestViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: SocialRequestViewHolder, position: Int) {
        // Only the last row is flagged. For a single request, position 0 is both the first and the
        // last row, so it gets true.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
