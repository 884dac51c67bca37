/*
 * Shows one notification whose fields come from the fragment's arguments, and marks it read on the
 * server when the arguments say it is unread. With the hub present, found by tag, the id comes
 * straight from the arguments. Without it, the bottom navigation is hidden and all notifications
 * are fetched to find the one with the given mailing id; its id and date are then taken and it is
 * marked read. notificationId is shared state used by both mark-read and delete. Closing pops the
 * back stack, then either restores the bottom bar or tells the hub to reload.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View
import club.ralrobex.fitness.R
import club.ralrobex.fitness.databinding.FragmentNotificationBinding
import club.ralrobex.fitness.model_rx.NotificationRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.tools.formatDate
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_fragment.NotificationFragment
import club.ralrobex.fitness.ui_fragment.NotificationHubFragment
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationPresenter (private var fragment: NotificationFragment, private var binding: FragmentNotificationBinding) {

    private var activityContext = fragment.requireActivity() as MainActivity
    /**
     * getBoolean returns false when the key is missing, so an absent flag counts as unread and
     * triggers marking.
     */
    private var notificationIsRead = fragment.requireArguments().getBoolean("isRead")
    private var parentFragment: NotificationHubFragment? = null
    /** The hub passes it; a push message's is looked up by its mailing id. */
    private var notificationId = fragment.requireArguments().getInt("Id", -1)
    init {
        // The nullable cast yields null when no fragment has the tag, but still throws if that tag
        // belongs to another fragment type.
        parentFragment = (activityContext.supportFragmentManager.findFragmentByTag("notification_hub_frag") as NotificationHubFragment?)
    }

    fun init() {
        setupCloseButton()
        setupNotification()
        // Order matters: setupNotification writes the date from the arguments first, and the
        // lookup in getNotificationId may later overwrite it through setupDate.
        getNotificationId()
    }

    // back button behavior
    fun onBackPressed() {
        closeFragment()
    }

    private fun getNotificationId() {
        if (!notificationIsRead) {
            // no notification hub fragment present: look the notification up by its mailing id
            if (parentFragment == null) {
                showBottomNavBar(false)
                // getInt returns 0 when "mailingId" is missing.
                val idMailing = fragment.requireArguments().getInt("mailingId")
                // parentFragment was null, that means we have to fetch all notifications to find the read notification
                val disposable = NotificationRx.getAllNotifications(activityContext)
                    .subscribe({
                        // first throws when no fetched notification has this mailing id.
                        val item = it.first { item -> item.mailingId == idMailing }
                        notificationId = item.id
                        // setup date
                        setupDate(item.date)
                    }, {
                        // skip, notification will not be marked as read
                    }, {
                        // after getting the Id, mark it as read
                        markNotificationAsRead(notificationId)
                    })

                Rx.addDisposal(activityContext, disposable)
            } else {
                // Here a missing "Id" reads as 0, unlike the -1 default of the field.
                notificationId = fragment.requireArguments().getInt("Id")
                // after getting the Id, mark it as read
                markNotificationAsRead(notificationId)
            }
        }
    }
    fun onDeleteNotification() {
        // Uses the current notificationId; without the hub it holds the argument value or -1 until
        // the mailing-id lookup sets it.
        val disposable = NotificationRx.deleteNotification(notificationId, activityContext)
            .subscribe({ closeFragment() }, { UiTools.showError(activityContext.binding.container, it) })
        Rx.addDisposal(activityContext, disposable)
    }

    private fun markNotificationAsRead(id: Int) {
        // Success is ignored; the hub list refreshes only when this screen closes through
        // onCloseNotification.
        val disposable = NotificationRx.markNotificationAsRead(id, activityContext)
            .subscribe({
                // skip
            }, {
                UiTools.showError(activityContext.binding.container, it)
            })
        Rx.addDisposal(activityContext, disposable)
    }

    private fun setupNotification() {
        val imageUrl = fragment.requireArguments().getString("ImageUrl")
        // A null or empty URL hides the image view instead of loading anything.
        if (imageUrl.isNullOrEmpty()) {
            binding.notificationImage.visibility = View.GONE
        } else {
            Glide.with(fragment.requireContext())
                .load(imageUrl)
                .into(binding.notificationImage)
        }

        binding.notificationTitle.text = fragment.requireArguments().getString("Title")
        binding.notificationText.text = fragment.requireArguments().getString("Body")

        // Raw date data to desired format, using SimpleDateFormat
        val newFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
        // The pattern gives day, short month name in the default locale, year and 24-hour time; a
        // missing "date" argument leaves the text null.
        binding.notificationDate.text = fragment.requireArguments().getString("date")?.formatDate(newFormat)
    }
    /**
     * Public, and used by the mailing-id lookup to replace the date taken from the arguments.
     */
    fun setupDate(localDateTime: String) {
        binding.notificationDate.text = localDateTime.formatDate(SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()))
    }

    private fun showBottomNavBar(show: Boolean) {
        activityContext.binding.navigation.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setupCloseButton() {
        binding.toolbar.avatar.visibility = View.GONE
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.photo.visibility = View.GONE
        binding.toolbar.filter.visibility = View.GONE

        binding.toolbar.toolbarTitle.text = ResourceTools.getString(R.string.notification_hub_title)
        binding.toolbar.closeButton.setOnClickListener {
            closeFragment()
        }
    }
    private fun closeFragment() {
        fragment.parentFragmentManager.popBackStack()
        // Without the hub the bottom bar is shown again, even if it was never hidden because the
        // notification was already read.
        if (parentFragment == null) {
            showBottomNavBar(true)
        }
        parentFragment?.onCloseNotification()
    }
}
