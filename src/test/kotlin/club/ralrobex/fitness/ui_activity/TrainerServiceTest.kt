/*
 * Drives the trainer's service list and the edit screen it opens, signed in as boris, and checks
 * the saved trainerServices records. list() starts the list for trainer 1 and waits for its 5
 * rows. edit() starts the edit screen from the intent the list last recorded, so a tap on the list
 * must come before it.
 */
package club.ralrobex.fitness.ui_activity

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The trainer's service list (as the profile will open it) and the service edit screen it opens. */
class TrainerServiceTest : StandInTest() {

    private fun list(): TrainerServiceListActivity = start(TrainerServiceListActivity::class.java, "trainerId" to 1).also {
        // a header row per club and the club's services
        waitFor { it.binding.listService.adapter?.itemCount == 5 }
    }

    private fun edit(list: TrainerServiceListActivity): TrainerServiceEditActivity =
        start(TrainerServiceEditActivity::class.java, shadowOf(list).nextStartedActivity)

    @Test
    fun createsATrainerService() {
        signIn("boris")
        // The add button is clicked on the list first, so that edit() finds the recorded intent.
        val screen = edit(list().apply { binding.addService.performClick() })
        // the only service Boris does not offer yet: single trainings at Riverside
        waitFor { screen.binding.selectClub.adapter?.count == 1 }
        assertEquals("Riverside", screen.binding.selectClub.selectedItem)
        assertFalse(screen.binding.countLayout.isShown)
        screen.binding.editPrice.setText("2500")
        screen.binding.saveServiceButton.performClick()
        waitFor { screen.isFinishing }
        val created = server.data.list("trainerServices").find("serviceToTrainerId", 404)!!
        // The typed price is stored times 100: 2500 becomes 250000.
        assertEquals(listOf(2, 301, 250000), listOf("clubId", "serviceId", "price").map { created.get(it).asInt })
    }

    @Test
    fun changesATrainerServicesPriceAndPublishing() {
        signIn("boris")
        val list = list()
        shown { list.binding.listService.row(1, R.id.line) }.performClick()
        val screen = edit(list)
        // The edit screen opens filled with the tapped service's price, 2000.
        assertEquals("2000", screen.binding.editPrice.text.toString())
        screen.binding.editPrice.setText("2200.50")
        screen.binding.publishService.isChecked = false
        screen.binding.saveServiceButton.performClick()
        waitFor { screen.isFinishing }
        val service = server.data.list("trainerServices").find("serviceToTrainerId", 401)!!
        // 2200.50 × 100 = 220050, and unchecking publishService saves published as false.
        assertEquals(220050, service.get("price").asInt)
        assertFalse(service.get("published").asBoolean)
    }
}
