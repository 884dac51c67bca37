package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.stub.CardCharges
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.tools.ResourceTools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the training, trainer and client screens rest on, as the stand-in keeps them. */
class TrainingRulesTest : StandInTest() {

    /**
     * The text an error's message must equal.
     */
    private fun error(id: Int) = ResourceTools.getString(id)

    @Test
    fun aDeclinedCardLeavesTheInvitationOpenAndABoughtBlockPaysForIt() {
        signIn("anna")
        val invitation = await(TrainingsClientRx.getServerTraining(null, 1002)).single()
        // With the card declined the acceptance fails, and the invitation stays unanswered
        // (clientAccepted null).
        assertEquals(error(R.string.card_charge_failed), awaitError(TrainingsClientRx.acceptPersonalTraining(invitation, false, 0)).message)
        assertEquals(null, await(TrainingsClientRx.getServerTraining(null, 1002)).single().clientAccepted)

        // Charges go through only for buying block 402; then cards decline again, so the
        // acceptance below can pass only by the block.
        server.cardCharges = CardCharges { _, _, _ -> true }
        val block = await(TrainingsClientRx.buyTrainingsBlock(402)).single().clientTrainingBlock!!
        server.cardCharges = CardCharges.DECLINE
        val offered = await(TrainingsClientRx.getServerTraining(null, 1002)).single().clientTrainingBlock!!
        // The invitation now offers the bought block with 5 trainings; accepting with it leaves 4.
        assertEquals(block.clientTrainingBlockId to 5, offered.clientTrainingBlockId to offered.trainingsLeft)
        assertEquals(true, await(TrainingsClientRx.acceptPersonalTraining(invitation, true, offered.clientTrainingBlockId)).single().clientAccepted)
        assertEquals(4, await(TrainingsClientRx.getServerTraining(null, 1002)).single().clientTrainingBlock!!.trainingsLeft)
        // An accepted invitation can no longer be declined.
        assertEquals(error(R.string.training_already_accepted), awaitError(TrainingsClientRx.declinePersonalTraining(invitation)).message)
    }

    @Test
    fun aFullTrainingTakesNoOneAndAGroupTrainingIsAnsweredByItsOwnTrainer() {
        signIn("anna")
        val full = await(TrainingsClientRx.getServerTraining(null, 1003)).single()
        assertEquals(0, full.left)
        // left is 0, so registration fails as full.
        assertEquals(error(R.string.training_is_full), awaitError(TrainingsClientRx.registerForGroupTraining(full, false, 0)).message)
        val boxing = await(TrainingsClientRx.getServerTraining(null, 1006)).single()
        // anna is not training 1006's trainer, so accepting it as one fails; boris's decline goes
        // through.
        assertEquals(error(R.string.training_not_found_or_assigned_to_another_coach),
            awaitError(TrainingsTrainerRx.acceptGroupTraining(boxing)).message)

        signIn("boris")
        assertEquals(false, await(TrainingsTrainerRx.declineGroupTraining(boxing)).single().trainerAccepted)
    }

    @Test
    fun aTrainerOffersEachServiceOncePerClubAndOthersSeeOnlyThePublishedOnes() {
        signIn("boris")
        val available = await(TrainerRx.getAvailableServices(null)).single()
        assertEquals(listOf("Riverside" to "Personal training"), available.map { it.clubName to it.serviceName })
        // Offering a service he already has, or a price of 0, is refused.
        assertEquals(error(R.string.trainer_already_has_this_service), awaitError(TrainerRx.createTrainerService(null, 1, 302, 100, 5)).message)
        assertEquals(error(R.string.incorrect_param_price), awaitError(TrainerRx.createTrainerService(null, 2, 301, 0, 1)).message)
        await(TrainerRx.updateTrainerService(null, 402, 900000, false))
        // After 402 is updated (last argument false) its trainer still sees three services, while
        // anna sees only 401 and 403.
        assertEquals(3, await(TrainerRx.getServerTrainer(null, 1)).single().trainerServices!!.size)

        signIn("anna")
        assertEquals(listOf(401, 403), await(TrainerRx.getServerTrainer(null, 1)).single().trainerServices!!.map { it.serviceToTrainerId })
    }

    @Test
    fun aClientShowsContactsOnlyAsTheirPrivacyAllowsAndOnlyTheAskedOneAnswersARequest() {
        signIn("anna")
        // Client 6 hides the email and client 3 shows it.
        assertEquals("", await(ClientRx.getClientInfo(null, 6)).single().email)
        assertEquals("clara@example.com", await(ClientRx.getClientInfo(null, 3)).single().email)
        val request = await(ClientRx.getClientInfo(null, 4)).single().friendship!!
        assertTrue(request.initiator == true)
        // The request carries initiator true, and accepting it from this side fails with
        // friendship_request_not_found; friendship 1's fromClientId stays 1.
        assertEquals(error(R.string.friendship_request_not_found), awaitError(FriendshipRx.acceptFriendship(request.friendshipId!!)).message)
        assertEquals(1, server.data.list("friendships").find("friendshipId", 1)!!.get("fromClientId").asInt)
    }
}
