package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_adapter.ChatListAdapter
import club.ralrobex.fitness.model_rx.ChatRx
import club.ralrobex.fitness.model_rx.NotificationRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.ui_fragment.ChatListFragment
import club.ralrobex.fitness.ui_fragment.NotificationHubFragment

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

/**
 * The Chats tab: the client's rooms with their unread counts, and a first row that opens the
 * notification hub, with the count of unread notifications. Built with the fragment, before it
 * has an activity, so the activity is read only when used.
 */
class ChatListPresenter(private val fragment: ChatListFragment) {
    private val adapter by lazy { ChatListAdapter(fragment, fragment.activityContext) }
    private var notificationBadge: BadgeDrawable? = null

    fun onResume() {
        fragment.binding.listChats.adapter = adapter
        fragment.setRefreshListener { update() }
        with(fragment.binding.notificationHistory) {
            name.text = ResourceTools.getString(R.string.notification_hub_title)
            lastMessage.text = ResourceTools.getString(R.string.notification_hub_subtitle)
            chatAvatar.setImageResource(R.drawable.notification)
            item.setOnClickListener { openNotificationHub() }
        }
        update()
    }

    /** Reloads the rooms, the notifications row's count and the tab's badge. */
    fun update() {
        val activity = fragment.activityContext
        fragment.showProgress()
        Rx.addDisposal(activity, ChatRx.getClientRooms(activity).toList().subscribe({ rooms ->
            if (fragment.view != null) {
                adapter.updateList(rooms)
                fragment.showListChats(rooms.isNotEmpty())
            }
            fragment.hideProgress()
        }, { fragment.hideProgress(it) }))
        Rx.addDisposal(activity, NotificationRx.getAllNotifications(activity).subscribe({ list ->
            if (fragment.view != null) showNotificationCount(list.count { !it.isRead })
        }, { fragment.hideProgress(it) }))
        activity.presenter.updateChatBadgeCount()
    }

    fun onGetSocial(position: Int) {
        fragment.openChat(adapter.list[position])
    }

    private fun openNotificationHub() {
        fragment.activityContext.supportFragmentManager.beginTransaction()
            .add(R.id.container, NotificationHubFragment(), "notification_hub_frag")
            .addToBackStack("notification_hub_frag")
            .commit()
    }

    /** One badge on the row, replaced as the count changes (none for 0). */
    private fun showNotificationCount(count: Int) {
        val row = fragment.binding.notificationHistory.item
        notificationBadge?.let { BadgeUtils.detachBadgeDrawable(it, row) }
        notificationBadge = null
        if (count == 0) return
        val badge = BadgeDrawable.create(fragment.activityContext).apply {
            number = count
            backgroundColor = ResourceTools.getColor(R.color.red)
            verticalOffset = ResourceTools.getDimension(R.dimen.notification_badge_vertical)
            horizontalOffset = ResourceTools.getDimension(R.dimen.notification_badge_horizontal)
        }
        notificationBadge = badge
        // attached once the row is laid out
        row.post { if (notificationBadge === badge) BadgeUtils.attachBadgeDrawable(badge, row) }
    }
}
