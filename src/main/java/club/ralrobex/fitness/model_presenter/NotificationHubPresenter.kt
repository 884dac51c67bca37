/*
 * Drives the notification history screen. On init it trims the toolbar, binds the adapter and
 * loads every notification, newest first, into the list field, which onOpenNotification then
 * searches by id. Opening an item copies its fields into a bundle and stacks a
 * NotificationFragment over the container. When that detail screen closes, onCloseNotification
 * reloads the list and refreshes the chat badge, and delete-all reuses the same path on success.
 * Closing pops the back stack and asks the chat list fragment, found by tag at construction, to
 * update.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View
import androidx.core.os.bundleOf
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Notification
import club.ralrobex.fitness.databinding.FragmentNotificationHubBinding
import club.ralrobex.fitness.model_adapter.NotificationHistoryAdapter
import club.ralrobex.fitness.model_rx.NotificationRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_fragment.ChatListFragment
import club.ralrobex.fitness.ui_fragment.NotificationFragment
import club.ralrobex.fitness.ui_fragment.NotificationHubFragment

class NotificationHubPresenter (private var fragment: NotificationHubFragment, private var binding: FragmentNotificationHubBinding) {

    private var activityContext = fragment.activity as MainActivity
    private var parentFragment: ChatListFragment
    init {
        // The cast is non-null, so building this presenter throws if no fragment tagged
        // "chatlist_frag" exists or it is of another type.
        parentFragment = (activityContext.supportFragmentManager.findFragmentByTag("chatlist_frag") as ChatListFragment)
    }

    /** Lazy, so that it is made on first use in init(). */
    private val adapter by lazy { NotificationHistoryAdapter(fragment) }
    /**
     * Replaced on each emission of a fetch; onOpenNotification looks ids up here, so it reflects
     * the last load.
     */
    private var list: List<Notification> = ArrayList()

    fun init() {
        setupCloseButton()
        binding.notificationList.adapter = adapter
        getAllNotifications()
    }

    // back button behavior
    fun onBackPressed() {
        closeFragment()
    }
    fun onOpenNotification(id: Int) {
        // first throws NoSuchElementException if no loaded notification has this id.
        val item = list.first { it.id == id }

        // These keys must match the ones NotificationPresenter reads back from its arguments.
        val args = bundleOf(
            "Id" to item.id,
            "mailingId" to item.mailingId,
            "Title" to item.subject,
            "Body" to item.body,
            "date" to item.date,
            "ImageUrl" to item.imageUrl,
            "isRead" to item.isRead
        )

        val fragment = NotificationFragment()
        fragment.arguments = args

        // add keeps the hub underneath instead of replacing it, and the back stack entry is what
        // the detail screen pops to close itself.
        this.fragment.parentFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .addToBackStack("notification_frag")
            .commit()
    }
    fun onCloseNotification() {
        // update the list and chat badge counter
        getAllNotifications()
        activityContext.presenter.updateChatBadgeCount()
    }

    fun onDeleteAllNotifications() {
        // On success the progress is hidden by the reload in onCloseNotification; here it is
        // hidden only on error.
        UiTools.showProgress(activityContext)
        Rx.addDisposal(activityContext, NotificationRx.deleteAllNotifications(activityContext)
            .subscribe({ onCloseNotification() }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }))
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

    private fun getAllNotifications() {
        UiTools.showProgress(activityContext)
        val disposable = NotificationRx.getAllNotifications(activityContext)
            .subscribe({
                    // sort from latest to oldest
                    list = it.sortedBy { item -> item.date }.reversed()
                    // update adapter
                    adapter.updateList(list)
                UiTools.hideProgress(activityContext)
            }, { error ->
                UiTools.showError(activityContext.binding.container, error)
                UiTools.hideProgress(activityContext)
            }, {
                // fetch all notifications success
                if (list.isNotEmpty()) {
                    binding.noNotifications.visibility = View.GONE
                    binding.notificationList.visibility = View.VISIBLE
                } else {
                    binding.noNotifications.visibility = View.VISIBLE
                    binding.notificationList.visibility = View.GONE
                }
            })
        Rx.addDisposal(activityContext, disposable)
    }

    private fun closeFragment() {
        fragment.parentFragmentManager.popBackStack()
        // Popping first, then updating, lets the chat list refresh once the hub is off the stack.
        parentFragment.presenter.update()
    }
}
