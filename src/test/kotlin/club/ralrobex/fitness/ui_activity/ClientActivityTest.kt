/*
 * Runs each friendship action through act, which signs in as anna and opens the client's profile.
 * It taps one button, answers the confirm dialog where one is asked, and waits until the expected
 * next button is shown and the tapped one is hidden. The outcome is then read from the server's
 * friendships list, where a record is found by the unordered pair of client ids. Two more tests
 * follow a profile into the invite-training and chat screens, and pick fills and confirms a date
 * or time dialog.
 */
package club.ralrobex.fitness.ui_activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.View

import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.databinding.ActivityClientBinding
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_custom.CustomTimePickerDialog

import com.google.gson.JsonObject

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Another client's profile, opened as the friends and requests lists open it: one friendship
 * action each, from where Anna's friendship with that client stands in the sample data.
 */
class ClientActivityTest : StandInTest() {

    @After
    fun stopTheHubConnection() {
        // the chat screen connects to the chat hub
        ChatService.hubConnection?.stop()?.blockingAwait()
    }

    /**
     * The ids are compared as a set, so a request in either direction matches; null when the pair
     * has no record.
     */
    private fun friendship(clientId: Int): JsonObject? = server.data.list("friendships").map { it.asJsonObject }
        .firstOrNull { f -> setOf(f.get("fromClientId").asInt, f.get("toClientId").asInt) == setOf(1, clientId) }

    /** Anna taps the button on the client's profile (and says Yes where it asks); the screen then shows `next`. */
    private fun act(clientId: Int, button: (ActivityClientBinding) -> View, confirm: Boolean, next: (ActivityClientBinding) -> View) {
        signIn("anna")
        val screen = start(ClientActivity::class.java, "clientId" to clientId)
        waitFor { button(screen.binding).isShown }
        button(screen.binding).performClick()
        if (confirm) answerDialog()
        waitFor { next(screen.binding).isShown && !button(screen.binding).isShown }
    }

    /**
     * Read as three values: null for a JSON null, otherwise true or false.
     */
    private fun confirmed(clientId: Int) = friendship(clientId)!!.get("confirmed").let { if (it.isJsonNull) null else it.asBoolean }

    @Test
    fun addsAFriend() {
        // Client 3 has no friendship yet; adding one makes anna the sender, with confirmed still
        // null.
        act(3, { it.clientAddFriendship }, false, { it.clientWithdrawFriendship })
        assertEquals(1, friendship(3)!!.get("fromClientId").asInt)
        assertNull(confirmed(3))
    }

    @Test
    fun withdrawsARequest() {
        // Withdrawing anna's request to client 4 deletes the record.
        act(4, { it.clientWithdrawFriendship }, false, { it.clientAddFriendship })
        assertNull(friendship(4))
    }

    @Test
    fun acceptsARequest() {
        // Accepting client 5's request sets confirmed to true.
        act(5, { it.clientAcceptFriendship }, false, { it.clientRemoveFriendship })
        assertEquals(true, confirmed(5))
    }

    @Test
    fun declinesARequest() {
        // Declining asks for confirmation first and keeps the record with confirmed set to false.
        act(5, { it.clientDeclineFriendship }, true, { it.clientReAddFriendship })
        assertEquals(false, confirmed(5))
    }

    @Test
    fun removesAFriend() {
        // Removing friend 6 asks for confirmation and deletes the record.
        act(6, { it.clientRemoveFriendship }, true, { it.clientAddFriendship })
        assertNull(friendship(6))
    }

    @Test
    fun asksADeclinedFriendAgain() {
        // Asking declined client 7 again makes the record a new request from anna with no answer.
        act(7, { it.clientReAddFriendship }, false, { it.clientWithdrawFriendship })
        assertEquals(1, friendship(7)!!.get("fromClientId").asInt)
        assertNull(confirmed(7))
    }

    @Test
    fun invitesAClientToAPersonalTraining() {
        // Signed in as boris, who sees a personal-training button on client 1's profile.
        signIn("boris")
        val profile = start(ClientActivity::class.java, "clientId" to 1)
        waitFor { profile.binding.personalTraining.isShown }
        profile.binding.personalTraining.performClick()
        val screen = start(InviteTrainingActivity::class.java, shadowOf(profile).nextStartedActivity)
        // Waits until the price list holds its single entry.
        waitFor { screen.binding.priceEdit.adapter?.count == 1 }
        screen.binding.dateEdit.performClick()
        // The date dialog is answered first and a time dialog follows; month 0 is January, so the
        // pick is 20 January 2027 at 10:30.
        pick<DatePickerDialog> { it.updateDate(2027, 0, 20) }
        pick<CustomTimePickerDialog> { it.updateTime(10, 30) }
        assertTrue(screen.binding.dateEdit.text.toString(), screen.binding.dateEdit.text.contains("10:30"))
        screen.binding.sendInvitationButton.performClick()
        waitFor { screen.isFinishing }
        val training = server.data.list("trainings").last().asJsonObject
        // Stored from 10:30 to 11:30 on that day, with client 1 the first participant and
        // clientAccepted still null.
        assertEquals("2027-01-20T10:30:00", training.get("beginDate").asString)
        assertEquals("2027-01-20T11:30:00", training.get("endDate").asString)
        assertEquals(1, training.list("participants")[0].asInt)
        assertTrue(training.get("clientAccepted").isJsonNull)
    }

    @Test
    fun opensAPersonalChatWithTheClient() {
        signIn("anna")
        val profile = start(ClientActivity::class.java, "clientId" to 3)
        shown { profile.binding.openChat }.performClick()
        val chat = start(ChatActivity::class.java, shadowOf(profile).nextStartedActivity)
        waitFor { chat.presenter.chat != null }
        assertEquals("Clara Smirnova", chat.binding.toolbar.toolbarTitle.text.toString())
        // Opening the chat made a new personal room, last in chatRooms, with members client 3 and
        // then anna.
        val room = server.data.list("chatRooms").last().asJsonObject
        assertEquals(chat.presenter.roomId, room.get("roomId").asInt)
        assertEquals(listOf(3, 1), room.list("members").map { it.asInt })
    }

    /**
     * Waits for a shown dialog of type T, lets set fill it, then casts it to
     * android.app.AlertDialog to press its positive button.
     */
    private inline fun <reified T : Dialog> pick(set: (T) -> Unit) {
        waitFor { shownDialog<T>() != null }
        val dialog = shownDialog<T>()!!
        set(dialog)
        (dialog as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }
}
