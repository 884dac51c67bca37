/*
 * Shows a list of Notification entries in a RecyclerView, inflating one ItemNotificationBinding
 * per holder. Each bound row receives its entry, the shared listener and today's date string. The
 * list and diff callback are the overrides CustomRVAdapter requires. The list starts empty, so no
 * rows appear until a list is set.
 */
package club.ralrobex.fitness.model_adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup

import club.ralrobex.fitness.data_entry.Notification
import club.ralrobex.fitness.databinding.ItemNotificationBinding
import club.ralrobex.fitness.model_callback.NotificationDiffUtilCallback
import club.ralrobex.fitness.model_listener.NotificationInterface
import club.ralrobex.fitness.ui_holder.NotificationHubViewHolder

import java.util.Date

class NotificationHistoryAdapter(
    private val listener: NotificationInterface
) : CustomRVAdapter<NotificationHubViewHolder, Notification, NotificationDiffUtilCallback>() {

    override var list = listOf<Notification>()
    override var diffUtilCallback = NotificationDiffUtilCallback()

    /**
     * Formatted once, when the adapter is built, and reused for every row, so all rows compare
     * against the same day string.
     */
    private val today = DateFormat.format("dd.MM.yyyy", Date()).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHubViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNotificationBinding.inflate(inflater, parent, false)

        return NotificationHubViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationHubViewHolder, position: Int) {
        holder.bindData(list[position], listener, today)
    }

    override fun getItemCount() = list.size
}
