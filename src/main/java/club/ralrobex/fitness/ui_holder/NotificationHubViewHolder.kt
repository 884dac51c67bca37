/*
 * Fills a notification row with subject, body and a date that shrinks to just the time when the
 * notification is from today, adds a badge to unread items, and forwards row clicks to
 * NotificationInterface with the notification id.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Notification
import club.ralrobex.fitness.databinding.ItemNotificationBinding
import club.ralrobex.fitness.model_listener.NotificationInterface
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.formatDate

import java.text.SimpleDateFormat
import java.util.Locale

class NotificationHubViewHolder (private val binding: ItemNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: Notification, listener: NotificationInterface, today: String) {

        val dateTimeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        val dateTime = formatDate(item.date, dateTimeFormat)

        // The first 10 characters of the dd.MM.yyyy HH:mm text are the date, so today must use the
        // same dd.MM.yyyy form; on a match substring(10) keeps the leading space and HH:mm,
        // otherwise only the date part is shown.
        val displayDate = if(dateTime.substring(0, 10) == today)
            dateTime.substring(10)
        else
            dateTime.substring(0, 10)

        binding.notificationTitle.text = item.subject
        binding.notificationText.text = item.body
        binding.notificationDate.text = displayDate

        // Both branches set the end drawable, so a recycled row never keeps a badge from a
        // previous unread item.
        if(!item.isRead) {
            binding.notificationDate.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ResourceTools.getDrawable(R.drawable.badge), null)
        }
        else {
            binding.notificationDate.setCompoundDrawables(null, null,
                null, null)
        }

        binding.root.setOnClickListener() { view: View ->
            listener.onOpenNotification(item.id)
        }
    }
}
