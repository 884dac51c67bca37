/*
 * Supplies Friendship rows to a RecyclerView through a SocialFriendViewHolder. Each holder is
 * built from the inflated friend item layout and the shared SocialInterface listener, so every row
 * reports its actions to the same object. Rows are read from list by position, and the item count
 * comes from that same list.
 */
package club.ralrobex.fitness.model_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.databinding.ItemSocialFriendBinding
import club.ralrobex.fitness.model_callback.FriendshipDiffUtilCallback
import club.ralrobex.fitness.model_listener.SocialInterface
import club.ralrobex.fitness.ui_holder.SocialFriendViewHolder

class SocialFriendListAdapter(private val listener: SocialInterface) : CustomRVAdapter<SocialFriendViewHolder, Friendship, FriendshipDiffUtilCallback>() {

    override var list: List<Friendship> = listOf()
    override var diffUtilCallback: FriendshipDiffUtilCallback = FriendshipDiffUtilCallback()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialFriendViewHolder {
        val view = ItemSocialFriendBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialFriendViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: SocialFriendViewHolder, position: Int) {
        // The flag is true only for the final row. With 4 friends, positions 0 to 2 get false and
        // position 3 gets true.
        holder.bindData(list[position], list.size - 1 == position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
