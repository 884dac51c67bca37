/*
 * Drives the trainer's profile and edit screens and checks what they show and what they write into
 * server.data. The two purchase tests share buyBlockAtCentral and differ only in the card-charge
 * rule set on server beforehand. The chat test starts ChatActivity from the intent the profile
 * recorded. The edit test saves twice: once refused, then accepted. The @After step stops any chat
 * hub connection a test opened.
 */
package club.ralrobex.fitness.ui_activity

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.stub.CardCharges
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.tools.ResourceTools

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The trainer's profile, opened as the trainers list opens it, and the trainer's own edit screen. */
class TrainerActivityTest : StandInTest() {

    /**
     * The ?. calls make this do nothing when no hub connection exists, as after tests that never
     * open the chat.
     */
    @After
    fun stopTheHubConnection() {
        // the chat screen connects to the chat hub
        ChatService.hubConnection?.stop()?.blockingAwait()
    }

    /** Opens the club's group of services and taps the buy button of its block of trainings. */
    private fun buyBlockAtCentral(): TrainerActivity {
        val screen = start(TrainerActivity::class.java, "trainerId" to 1)
        val clubs = screen.binding.listTrainerServices
        waitFor { clubs.adapter?.itemCount == 2 }
        shown { clubs.row(0, R.id.clubBar) }.performClick()
        shown { (clubs.row(0, R.id.listOfTrainingsByClub) as RecyclerView?)?.row(1, R.id.buyServiceButton) }.performClick()
        answerDialog()
        return screen
    }

    @Test
    fun buysABlockOfTrainingsTheCardDoesNotPayFor() {
        signIn("anna")
        val screen = buyBlockAtCentral()
        // No card-charge rule is set here, so the charge is expected to fail. The failure snackbar
        // shows, and client 1 keeps exactly 2 trainingBlocks, with none added.
        waitFor { snackbarText(screen) == ResourceTools.getString(R.string.card_charge_failed) }
        assertEquals(2, server.data.list("clients").find("clientId", 1)!!.list("trainingBlocks").size())
    }

    @Test
    fun buysABlockOfTrainingsPaidByCard() {
        signIn("anna")
        // Only a 9000.0 charge to client 1 succeeds; any other amount or client would fail as in
        // the test above.
        server.cardCharges = CardCharges { clientId, amount, _ -> clientId == 1 && amount == 9000.0 }
        val screen = buyBlockAtCentral()
        waitFor { snackbarText(screen) == ResourceTools.getString(R.string.service_buy_block_success) }
        val block = server.data.list("clients").find("clientId", 1)!!.list("trainingBlocks").last().asJsonObject
        assertEquals("Block of personal trainings", block.get("name").asString)
        assertEquals(5, block.get("trainingsCount").asInt)
    }

    @Test
    fun opensTheClientsPersonalChatWithTheTrainer() {
        signIn("anna")
        val screen = start(TrainerActivity::class.java, "trainerId" to 1)
        shown { screen.binding.openChat }.performClick()
        // Under Robolectric the click only records the intent on the shadow, so the test starts
        // ChatActivity from that intent itself.
        val chat = start(ChatActivity::class.java, shadowOf(screen).nextStartedActivity)
        waitFor { chat.presenter.chat != null }
        assertEquals(1, chat.presenter.roomId)
        assertEquals("Coach Boris", chat.binding.toolbar.toolbarTitle.text.toString())
    }

    @Test
    fun editsTheTrainersProfile() {
        signIn("boris")
        val screen = start(TrainerEditActivity::class.java, "trainerId" to 1)
        waitFor { screen.binding.nickNameTrainerEdit.text.toString() == "Coach Boris" }
        screen.binding.nickNameTrainerEdit.setText("Boris the Coach")
        screen.binding.aboutTrainerEdit.setText("Kettlebells.")
        // A save the server refuses leaves the screen open with the edits, to try again.
        val trainer = server.data.list("trainers").find("trainerId", 1)!!
        val boris = trainer.get("clientId")
        // With clientId 0 the record no longer belongs to the signed-in boris, so the save is
        // expected to be refused; the old value is kept in boris to restore it.
        trainer.addProperty("clientId", 0)
        screen.binding.saveTrainerButton.performClick()
        waitFor { snackbarText(screen) != null }
        assertFalse(screen.isFinishing)

        // Once restored, the same still-filled screen saves, finishes, and writes nickName and
        // about into the record.
        trainer.add("clientId", boris)
        screen.binding.saveTrainerButton.performClick()
        waitFor { screen.isFinishing }
        assertEquals("Boris the Coach", trainer.get("nickName").asString)
        assertEquals("Kettlebells.", trainer.get("about").asString)
    }
}
