/*
 * Opens TrainingActivity for one training in server.data and checks the buttons it shows and what
 * each action writes into that training's record. open() passes is_trainer and trainingId and
 * returns once the presenter holds the training, so each test starts from a loaded screen.
 * training() and ids() read the record back; ids() returns the ints of one named array, such as
 * participants or waitingList. Actions that ask for confirmation are followed by answerDialog.
 */
package club.ralrobex.fitness.ui_activity

import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.stub.CardCharges
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list

import com.google.gson.JsonObject

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The training screen, opened as the dashboard and the schedule open it, against the stand-in. */
class TrainingActivityTest : StandInTest() {

    @After
    fun stopTheHubConnection() {
        // the chat screen connects to the chat hub
        ChatService.hubConnection?.stop()?.blockingAwait()
    }

    /**
     * The !! fails the test at once on an id the data does not hold.
     */
    private fun training(id: Int): JsonObject = server.data.list("trainings").find("trainingId", id)!!

    private fun ids(id: Int, name: String) = training(id).list(name).map { it.asInt }

    private fun open(id: Int, isTrainer: Boolean = false): TrainingActivity =
        start(TrainingActivity::class.java, "is_trainer" to isTrainer, "trainingId" to id).also { screen ->
            waitFor { screen.presenter.training != null }
        }

    @Test
    fun joinsAGroupTraining() {
        signIn("anna")
        val screen = open(1005)
        screen.binding.joinTrainingButton.performClick()
        // Joining adds client 1 to participants; 1005's load is then expected to be 4, and the
        // cancel button to replace join.
        waitFor { 1 in ids(1005, "participants") }
        waitFor { screen.binding.cancelTrainingButton.isShown }
        assertEquals(4, training(1005).get("load").asInt)
        assertFalse(screen.binding.joinTrainingButton.isShown)
    }

    @Test
    fun joinsTheWaitListOfAFullTraining() {
        signIn("anna")
        val screen = open(1003)
        // A full training hides join and offers only the wait list.
        assertFalse(screen.binding.joinTrainingButton.isShown)
        screen.binding.waitTrainingButton.performClick()
        waitFor { 1 in ids(1003, "waitingList") }
        waitFor { screen.binding.cancelWaitButton.isShown && screen.binding.waitingListText.isShown }
    }

    @Test
    fun leavesTheWaitList() {
        signIn("anna")
        val screen = open(1004)
        screen.binding.cancelWaitButton.performClick()
        answerDialog()
        waitFor { ids(1004, "waitingList").isEmpty() }
        waitFor { screen.binding.waitTrainingButton.isShown }
    }

    @Test
    fun cancelsARegistration() {
        signIn("anna")
        val screen = open(1001)
        screen.binding.cancelTrainingButton.performClick()
        answerDialog()
        waitFor { 1 !in ids(1001, "participants") }
        // After the cancel, 1001's load is expected to be 4.
        assertEquals(4, training(1001).get("load").asInt)
        waitFor { screen.binding.joinTrainingButton.isShown }
    }

    @Test
    fun acceptsAnInvitationPayingByCard() {
        signIn("anna")
        // A charge of 2000.0 succeeds for any client.
        server.cardCharges = CardCharges { _, amount, _ -> amount == 2000.0 }
        val screen = open(1002)
        screen.binding.acceptTrainingButton.performClick()
        // clientAccepted is checked for JSON null before asBoolean, since Gson's asBoolean throws
        // on JSON null; the decline test below expects false instead.
        waitFor { training(1002).get("clientAccepted").let { !it.isJsonNull && it.asBoolean } }
        waitFor { screen.binding.cancelTrainingButton.isShown && !screen.binding.requestTrainingLayout.isShown }
    }

    @Test
    fun declinesAnInvitation() {
        signIn("anna")
        val screen = open(1002)
        screen.binding.declineTrainingButton.performClick()
        answerDialog()
        waitFor { training(1002).get("clientAccepted").let { !it.isJsonNull && !it.asBoolean } }
        waitFor { !screen.binding.requestTrainingLayout.isShown }
    }

    @Test
    fun theTrainerAcceptsAGroupTrainingSetForThem() {
        signIn("boris")
        // As trainer there is no join button, and accepting sets trainerAccepted rather than
        // clientAccepted.
        val screen = open(1006, isTrainer = true)
        assertFalse(screen.binding.joinTrainingButton.isShown)
        screen.binding.acceptTrainingButton.performClick()
        waitFor { training(1006).get("trainerAccepted").let { !it.isJsonNull && it.asBoolean } }
        waitFor { !screen.binding.requestTrainingLayout.isShown }
    }

    @Test
    fun aParticipantOpensTheTrainingsGroupChat() {
        signIn("anna")
        val screen = open(1001)
        shown { screen.binding.openChat }.performClick()
        val chat = start(ChatActivity::class.java, shadowOf(screen).nextStartedActivity)
        waitFor { chat.presenter.chat != null }
        // The training's group chat is expected in room 2, titled with the training's name.
        assertEquals(2, chat.presenter.roomId)
        assertEquals("Morning yoga", chat.binding.toolbar.toolbarTitle.text.toString())
    }
}
