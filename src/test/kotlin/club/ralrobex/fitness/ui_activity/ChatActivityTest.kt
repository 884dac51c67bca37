/*
 * Tests ChatActivity and ChatHeaderActivity against the server and its chat hub: reading a room's
 * history, sending and receiving through the hub, marking messages read, refreshing, leaving a
 * group, opening profiles and setting a group image. openChat builds the screen from intent
 * extras, waits for the history rows and a connected hub, and then waits on an Enter call before
 * returning. shown reads the rows, telling the user's own messages by their visible myLayout. The
 * chat controller is kept in a field so a test can drive the screen's lifecycle, and @After stops
 * the shared hub connection.
 */
package club.ralrobex.fitness.ui_activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.ChatMessage
import club.ralrobex.fitness.data_entry.ChatRoomType
import club.ralrobex.fitness.databinding.ItemChatUserBinding
import club.ralrobex.fitness.databinding.ItemMessageBinding
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.ui_holder.MessageViewHolder
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState

import io.reactivex.rxjava3.core.Single

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.io.File

class ChatActivityTest : StandInTest() {

    @After
    fun stopTheHubConnection() {
        ChatService.hubConnection?.stop()?.blockingAwait()
    }

    /**
     * Set by openChat and used by tests that move the screen through pause, stop and destroy.
     */
    private lateinit var chat: ActivityController<ChatActivity>

    /** The chat as its openers start it, once its history has come and the hub has connected. */
    private fun openChat(vararg extras: Pair<String, Any>): ChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
        // Int values become Int extras and anything else its string form, so a name or id given as
        // text arrives as a String.
        extras.forEach { (key, value) ->
            if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, "$value")
        }
        chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        val activity = chat.get()
        // The rows are waited for before the hub, so both the history and the connection are ready
        // when the test starts.
        waitFor { shown(activity).isNotEmpty() }
        waitFor { ChatService.hubConnection!!.connectionState == HubConnectionState.CONNECTED }
        // answered once the hub has the connection in its rooms (as the screen's own Enter does)
        ChatService.hubConnection!!.invoke(String::class.java, "Enter").blockingGet()
        return activity
    }

    /** The rows' texts, "me: " before the user's own. */
    private fun shown(activity: ChatActivity): List<String> = with(activity.binding.chatMessages) {
        (0 until childCount).map { ItemMessageBinding.bind(getChildAt(it)) }
            .map { if (it.myLayout.isShown) "me: ${it.messageMy.text}" else "${it.messageOther.text}" }
    }

    /**
     * Finds a chat message record on the server by its messageId; the !! assumes the id exists.
     */
    private fun message(id: Int) = server.data.list("chatMessages").find("messageId", id)!!

    @Test
    fun entersAPersonalRoomAndReadsItsHistory() {
        signIn("anna")
        // as a trainer's profile opens it
        val activity = openChat("roomType" to 0, "clientId" to 1, "trainerId" to 1, "name" to "Coach Boris")

        // History in order; the middle message is the signed-in client's own, so it carries the
        // "me: " prefix.
        assertEquals(listOf("Hi Anna, is Tuesday at 18:00 fine?", "me: Yes, see you then.", "Bring water."),
            shown(activity))
        assertEquals("Coach Boris", activity.binding.toolbar.toolbarTitle.text.toString())
        // The personal room of client 1 and trainer 1 is room 1.
        assertEquals(1, activity.presenter.roomId)
    }

    @Test
    fun sendsAMessageAndSeesItComeBackThroughReceive() {
        signIn("anna")
        val activity = openChat("roomType" to 0, "clientId" to 1, "trainerId" to 1)

        activity.binding.editMessage.setText("On my way")
        activity.binding.sendMessage.performClick()
        // Waits for a fourth row: three from the history plus the sent message.
        waitFor { shown(activity).size == 4 }

        assertEquals("me: On my way", shown(activity).last())
        assertEquals("", activity.binding.editMessage.text.toString())
        // The server stored the sent text under messageId 5.
        assertEquals("On my way", message(5).get("message").asString)
    }

    @Test
    fun receivesAMessageSentByAnotherConnection() {
        signIn("anna")
        val activity = openChat("roomType" to 0, "clientId" to 1, "trainerId" to 1)
        // A session for clientId 2 with its own token lets a second hub connection sign in as that
        // client.
        server.data.list("sessions").add(JsonObject().apply {
            addProperty("clientId", 2)
            addProperty("accessToken", "boris-token")
        })
        val boris = HubConnectionBuilder.create(server.url + "/chathub")
            .withAccessTokenProvider(Single.just("boris-token")).build()
        boris.start().blockingAwait()
        // boris waits on its own Enter before sending, the same step openChat takes.
        boris.invoke(String::class.java, "Enter").blockingGet()

        // Sends the text with the room id, "1", passed as a string.
        boris.send("Send", "Running late, 10 minutes", "1")
        waitFor { shown(activity).size == 4 }
        // The connection stops only after the row arrived, so closing it cannot cut the delivery
        // short.
        boris.stop().blockingAwait()

        assertEquals("Running late, 10 minutes", shown(activity).last())
    }

    @Test
    fun closingTheChatEndsItsHubConnection() {
        signIn("anna")
        openChat("roomType" to 0, "clientId" to 1, "trainerId" to 1)
        val connection = ChatService.hubConnection!!

        // Pause, stop and destroy close the screen; the hub connection must then end and the
        // shared field return to null.
        chat.pause().stop().destroy()

        waitFor { connection.connectionState == HubConnectionState.DISCONNECTED && ChatService.hubConnection == null }
    }

    @Test
    fun marksTheUnreadMessagesRead() {
        signIn("anna")
        // Message 3 starts without client 1 in readBy, so the wait below shows that opening the
        // chat marked it read.
        assertTrue(!message(3).getAsJsonArray("readBy").contains(JsonPrimitive(1)))

        openChat("roomType" to 0, "clientId" to 1, "trainerId" to 1)

        waitFor { message(3).getAsJsonArray("readBy").contains(JsonPrimitive(1)) }
    }

    @Test
    fun pullingToRefreshShowsWhatCameMeanwhile() {
        signIn("anna")
        // as the chat list opens it
        val activity = openChat("roomType" to 1, "roomId" to 2, "entityType" to 0, "entityId" to 1001,
            "name" to "Morning yoga")
        // A copy of message 4 under messageId 5 is added after the screen loaded, so only a
        // refresh can bring it in.
        server.data.list("chatMessages").add(message(4).deepCopy().apply {
            addProperty("messageId", 5)
            addProperty("message", "Room 2 today.")
        })

        val refresh = activity.binding.refresh
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { shown(activity).size == 2 }

        // Room 2 now shows its old message followed by the new one.
        assertEquals(listOf("Mats are provided.", "Room 2 today."), shown(activity))
    }

    /** A training's screen opens its group chat; the title opens the header. */
    private fun openGroupHeader(): ChatHeaderActivity {
        signIn("anna")
        // Opened by entity type and id alone, with no roomId, and it lands in room 2.
        val room = openChat("roomType" to 1, "entityType" to 0, "entityId" to 1001)
        room.binding.toolbar.toolbarTitle.performClick()
        val intent = shadowOf(room).nextStartedActivity
        assertEquals(ChatHeaderActivity::class.java.name, intent.component!!.className)
        val header = Robolectric.buildActivity(ChatHeaderActivity::class.java, intent).setup().get()
        // Waits until both participant rows are laid out.
        waitFor { header.binding.listParticipants.childCount == 2 }
        return header
    }

    @Test
    fun opensTheHeaderAndLeavesAGroupChat() {
        val header = openGroupHeader()
        assertEquals("Morning yoga", header.binding.toolbar.toolbarTitle.text.toString())

        header.binding.exitFromChat.performClick()

        val members = server.data.list("chatRooms").find("roomId", 2)!!.getAsJsonArray("members")
        // Leaving removes client 1 from room 2's members on the server, and the exit button is
        // then hidden.
        waitFor { !members.contains(JsonPrimitive(1)) }
        assertEquals(View.GONE, header.binding.exitFromChat.visibility)
    }

    @Test
    fun aParticipantOpensTheTrainersOrTheClientsProfile() {
        val header = openGroupHeader()
        val rows = (0..1).map { ItemChatUserBinding.bind(header.binding.listParticipants.getChildAt(it)) }

        rows[0].item.performClick()
        val client = shadowOf(header).nextStartedActivity
        rows[1].item.performClick()
        // Each intent is taken right after its click, since nextStartedActivity hands out each one
        // once.
        val trainer = shadowOf(header).nextStartedActivity

        assertEquals(listOf("Anna Petrova", "Coach Boris"), rows.map { it.clientName.text.toString() })
        assertEquals(ClientActivity::class.java.name, client.component!!.className)
        assertEquals(1, client.getIntExtra("clientId", 0))
        assertEquals(TrainerActivity::class.java.name, trainer.component!!.className)
        assertEquals(1, trainer.getIntExtra("trainerId", 0))

        // while a pull reloads the participants, their rows still open the profiles
        header.presenter.refresh()
        rows[1].item.performClick()
        assertEquals(TrainerActivity::class.java.name, shadowOf(header).nextStartedActivity.component!!.className)
    }

    @Test
    fun setsAGroupChatsImage() {
        val header = openGroupHeader()
        val image = File.createTempFile("group", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        header.binding.toolbar.photo.performClick()
        // The photo tap starts an activity for result, and answering it with the file's Uri feeds
        // the picked image back the way a picker would.
        val pick = shadowOf(header).nextStartedActivityForResult
        shadowOf(header).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        val room = server.data.list("chatRooms").find("roomId", 2)!!
        // Waits for a non-empty image URL in the header, which must equal the one stored on room
        // 2.
        waitFor { header.presenter.header.imgUrl!!.isNotEmpty() }
        assertEquals(room.get("imgUrl").asString, header.presenter.header.imgUrl)
        assertEquals(View.VISIBLE, header.binding.collapsedView.visibility)
    }

    @Test
    fun aRowGivenATechnicalMessageShowsNothingOfTheMessageBefore() {
        val row = ItemMessageBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val holder = MessageViewHolder(row, ChatRoomType.PERSONAL, 1, 0)

        // Bound first with an ordinary message from client 1, then rebound with a technical one,
        // as a reused row would be.
        holder.bindData(ChatMessage().apply { clientId = 1; message = "Hello" })
        holder.bindData(ChatMessage().apply { technicalMessage = true; message = "Anna joined" })

        // Both layouts must end hidden, so nothing of the earlier message stays visible.
        assertEquals(View.GONE to View.GONE, row.myLayout.visibility to row.otherLayout.visibility)
    }
}
