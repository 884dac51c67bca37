/*
 * Drives MainActivity's bottom-navigation tabs, its chat and contract badges, the chat list, the
 * notification hub and the SignalR chat hub against the server's data for client 1. Most tests go
 * through openMain, which waits for the presenter's chatBadge before any tab is tapped. tab() then
 * taps a navigation item and returns the fragment resumed in R.id.content. The hub connection sits
 * on ChatService and outlives the activity, so it is stopped after each test.
 */
package club.ralrobex.fitness.ui_activity

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.model_presenter.MainPresenter
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_fragment.ChatListFragment
import club.ralrobex.fitness.ui_fragment.DashboardFragment
import club.ralrobex.fitness.ui_fragment.NotificationFragment
import club.ralrobex.fitness.ui_fragment.NotificationHubFragment
import club.ralrobex.fitness.ui_fragment.ScheduleFragment
import club.ralrobex.fitness.ui_fragment.SocialFragment
import club.ralrobex.fitness.ui_fragment.SocialTrainerListFragment

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState

import io.reactivex.rxjava3.core.Single

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen as the login and launch screens open it for Anna, signed in. */
class MainActivityTest : StandInTest() {

    @After
    fun stopTheHubConnection() {
        // The safe calls cover tests that never opened the hub, and blockingAwait holds the test
        // until the stop completes.
        ChatService.hubConnection?.stop()?.blockingAwait()
    }

    private fun openMain(): MainActivity {
        signIn("anna")
        val main = start(MainActivity::class.java)
        // the bottom navigation takes taps once the client has come
        waitFor { main.presenter.chatBadge != null }
        return main
    }

    /** Taps the tab and gives its fragment once it shows. */
    private inline fun <reified T : Fragment> tab(main: MainActivity, id: Int): T {
        // Clicks the navigation item's view, then waits until R.id.content holds a resumed T. The
        // final cast fails if another fragment replaced it in the meantime.
        main.binding.navigation.findViewById<View>(id).performClick()
        waitFor { (main.supportFragmentManager.findFragmentById(R.id.content) as? T)?.isResumed == true }
        return main.supportFragmentManager.findFragmentById(R.id.content) as T
    }

    /**
     * Client 1's notifications in server.data, as objects.
     */
    private fun notifications() = server.data.list("notifications").map { it.asJsonObject }.filter { it.get("clientId").asInt == 1 }

    @Test
    fun comesBackFromEachTabWhenTurned() {
        signIn("anna")
        // The controller is kept so turn() can recreate the same activity after each tab.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Turned, the FragmentManager makes the tab again before the screen shows its own.
        fun turn() {
            // Waits for chatBadge before each recreate, as openMain does before taps.
            waitFor { screen.get().presenter.chatBadge != null }
            screen.recreate()
            // After recreating, the dashboard must be the fragment resumed in R.id.content,
            // whichever tab was open before.
            waitFor { (screen.get().supportFragmentManager.findFragmentById(R.id.content) as? DashboardFragment)?.isResumed == true }
        }
        turn()
        tab<ScheduleFragment>(screen.get(), R.id.navigation_schedule)
        turn()
        tab<SocialFragment>(screen.get(), R.id.navigation_social)
        // The social tab adds a SocialTrainerListFragment of its own, and the test waits for it
        // before turning.
        waitFor { screen.get().supportFragmentManager.fragments.any { it is SocialTrainerListFragment } }
        turn()
        tab<ChatListFragment>(screen.get(), R.id.navigation_chats)
        turn()
    }

    @Test
    fun showsEachTabWithItsData() {
        // moveTraining is applied to trainings 1001 and 1002 before the screen loads, after which
        // the dashboard lists two trainings.
        listOf(1001, 1002).forEach { moveTraining(it, 1) }
        val main = openMain()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.content) as DashboardFragment
        waitFor { dashboard.binding.listClientTrainings.adapter?.itemCount == 2 }

        val schedule = tab<ScheduleFragment>(main, R.id.navigation_schedule)
        // the requests tab of the schedule's own toolbar
        main.binding.toolbarAppbar.findViewById<TabLayout>(R.id.tabsDays).getTabAt(0)!!.select()
        waitFor { schedule.binding.listClientRequests.adapter?.itemCount == 1 }
        // The schedule tab sets the main toolbar's title to schedule_client_title.
        assertEquals(main.getString(R.string.schedule_client_title), main.binding.toolbar.toolbarTitle.text.toString())

        tab<SocialFragment>(main, R.id.navigation_social)
        waitFor {
            // The trainer list can exist before its view does, so the view is checked before its
            // binding is read.
            main.supportFragmentManager.fragments.filterIsInstance<SocialTrainerListFragment>().firstOrNull()
                ?.takeIf { it.view != null }?.binding?.listTrainers?.adapter?.itemCount == 1
        }

        val chats = tab<ChatListFragment>(main, R.id.navigation_chats)
        waitFor { chats.binding.listChats.adapter?.itemCount == 2 }
        // two rooms with an unread message each, and one unread notification
        waitFor { main.presenter.chatBadge!!.number == 3 }
    }

    @Test
    fun opensAChatFromTheList() {
        val main = openMain()
        val chats = tab<ChatListFragment>(main, R.id.navigation_chats)
        // The second row is room 2, and its click starts ChatActivity with the room's id and name
        // as extras.
        shown { chats.binding.listChats.row(1, R.id.item) }.performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("roomId", 0))
        assertEquals("Morning yoga", opened.getStringExtra("name"))
    }

    @Test
    fun marksANotificationReadAndDeletesAll() {
        val main = openMain()
        val chats = tab<ChatListFragment>(main, R.id.navigation_chats)
        // The notification history item opens the hub as a fragment tagged notification_hub_frag.
        shown { chats.binding.notificationHistory.item }.performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("notification_hub_frag")?.view != null }
        val hub = main.supportFragmentManager.findFragmentByTag("notification_hub_frag") as NotificationHubFragment
        // the latest first: the unread one
        shown { hub.binding.notificationList.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        // Opening notification 1 marks it read on the server and shows it in R.id.container.
        waitFor { notifications().first { it.get("id").asInt == 1 }.get("isRead").asBoolean }
        val detail = main.supportFragmentManager.findFragmentById(R.id.container) as NotificationFragment
        assertEquals("Pool closed on Monday", detail.binding.notificationTitle.text.toString())

        detail.binding.toolbar.closeButton.performClick()
        // With that notification read, the badge drops from 3 to 2, one for each unread room.
        waitFor { main.presenter.chatBadge!!.number == 2 }
        // The hub's toolbar photo deletes every notification, after which the hub shows its empty
        // view and the server holds none for client 1.
        shown { hub.binding.toolbar.photo }.performClick()
        waitFor { hub.binding.noNotifications.isShown }
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun opensTheProfileFromTheAvatar() {
        val main = openMain()
        main.binding.toolbar.avatar.performClick()
        // The profile can start after the click returns; peekNextStartedActivity waits without
        // taking the Intent off the queue.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, opened.component!!.className)
        // The client travels as JSON in clientId, and page gives the tab the profile was opened
        // from, the dashboard.
        assertEquals(1, Gson().fromJson(opened.getStringExtra("clientId"), Client::class.java).clientId)
        assertEquals(MainPresenter.TAB_DASHBOARD, opened.getIntExtra("page", -1))
    }

    @Test
    fun overlappingCountsGiveTheBadgesTheData() {
        val main = openMain()
        // two counts at once (as two live messages or two tabs ask), the dashboard's first ones maybe still running
        repeat(2) { main.presenter.updateChatBadgeCount(); main.presenter.updateContractBadgeCount() }
        // No single state marks the overlapping counts as done, so the test waits a fixed 1.5 s
        // before checking the badges.
        val settled = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > settled }

        // two rooms with an unread message each and one unread notification; one contract in debt
        assertEquals(3, main.presenter.chatBadge!!.number)
        assertEquals(1, main.presenter.contractBadge!!.number)
    }

    @Test
    fun switchingTabsClosesAPushsNotification() {
        signIn("anna")
        // as a push message opens it
        val main = start(MainActivity::class.java, "mailingId" to 501, "Title" to "Pool closed on Monday")
        // The mailingId and Title extras make MainActivity show a NotificationFragment in
        // R.id.container over the tabs.
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is NotificationFragment && main.presenter.chatBadge != null }

        tab<ScheduleFragment>(main, R.id.navigation_schedule)
        // Switching tabs removes that fragment, leaving R.id.container empty.
        assertNull(main.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun hearsTheChatHubAgainAfterAChatCloses() {
        signIn("anna")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { main.get().presenter.chatBadge?.number == 3 }
        // a room opened over the main screen reads its message, then closes (the main screen shows before the chat ends)
        main.pause().stop()
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(main.get(), ChatActivity::class.java).putExtra("roomType", 0).putExtra("clientId", 1).putExtra("trainerId", 1)).setup()
        // Opening the room reads message 3, so the server adds client 1 to its readBy.
        waitFor { server.data.list("chatMessages").find("messageId", 3)!!.getAsJsonArray("readBy").contains(JsonPrimitive(1)) }
        chat.pause()
        // Main is resumed before the chat is stopped and destroyed. Main must still be connected
        // to the hub after the chat has finished closing.
        main.restart().resume()
        chat.stop().destroy()
        // The badge is 2 once the message is read, and the main screen's hub connection must be
        // connected again.
        waitFor { main.get().presenter.chatBadge!!.number == 2 && ChatService.hubConnection?.connectionState == HubConnectionState.CONNECTED }
        // The main connection enters the room through the hub, as the second connection does
        // below, so a message sent there reaches it.
        ChatService.hubConnection!!.invoke(String::class.java, "Enter").blockingGet()

        // Boris writes in the room
        server.data.list("sessions").add(JsonObject().apply { addProperty("clientId", 2); addProperty("accessToken", "boris-token") })
        val boris = HubConnectionBuilder.create(server.url + "/chathub").withAccessTokenProvider(Single.just("boris-token")).build()
        boris.start().blockingAwait()
        boris.invoke(String::class.java, "Enter").blockingGet()
        // Send takes the text and the room id "1" as a string, and the main screen's badge rises
        // back to 3.
        boris.send("Send", "Running late", "1")
        waitFor { main.get().presenter.chatBadge!!.number == 3 }
        boris.stop().blockingAwait()
    }

    @Test
    fun aReadRoomsRowShowsNoBadge() {
        val main = openMain()
        val chats = tab<ChatListFragment>(main, R.id.navigation_chats)
        // Counts the badges over each of the two chat rows.
        val rowBadges = { (0..1).map { badgesOver(shown { chats.binding.listChats.row(it, R.id.item) }) } }
        waitFor { rowBadges() == listOf(1, 1) }

        // both rooms read on another device; the notification hub opened and closed reloads the list
        listOf(3, 4).forEach { server.data.list("chatMessages").find("messageId", it)!!.getAsJsonArray("readBy").add(1) }
        shown { chats.binding.notificationHistory.item }.performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("notification_hub_frag")?.view != null }
        (main.supportFragmentManager.findFragmentByTag("notification_hub_frag") as NotificationHubFragment).binding.toolbar.closeButton.performClick()
        // Only the unread notification is left, so the badge drops to 1 and both rows lose their
        // badges.
        waitFor { main.presenter.chatBadge!!.number == 1 }
        waitFor { rowBadges() == listOf(0, 0) }
    }
}
