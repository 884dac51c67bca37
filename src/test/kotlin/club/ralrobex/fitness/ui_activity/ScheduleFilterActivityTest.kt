/*
 * Opens ScheduleFilterActivity as the schedule does, with a Gson-encoded Filter, and checks the
 * Filter that the apply button returns as an activity result. open first moves five group
 * trainings into the coming week, then waits until the trainers list has one item so the lists are
 * loaded before anything is clicked. result presses apply, requires RESULT_OK and decodes the
 * "filters" extra. One test builds a filter from clubs, a zone, a training and an hour range. The
 * other switches to trainers and clears sections of a filter passed in.
 */
package club.ralrobex.fitness.ui_activity

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.Filter

import com.google.gson.Gson

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The schedule filter, opened as the schedule's filter button opens it, and the filter it returns. */
class ScheduleFilterActivityTest : StandInTest() {

    private fun open(filter: Filter = Filter()): ScheduleFilterActivity {
        // The filter offers the group trainings of the coming week.
        listOf(1001, 1003, 1004, 1005, 1006).forEach { moveTraining(it, 1) }
        signIn("anna")
        // "isTrainer" false opens the client's version of the filter.
        return start(ScheduleFilterActivity::class.java, "filters" to Gson().toJson(filter), "isTrainer" to false, "requestCode" to 1)
            .also { screen -> waitFor { screen.binding.trainersRecyclerView.adapter?.itemCount == 1 } }
    }

    private fun result(screen: ScheduleFilterActivity): Filter {
        screen.binding.applyButton.performClick()
        // The result is read from the shadow, since the activity only sets it and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return Gson().fromJson(shadowOf(screen).resultIntent.getStringExtra("filters"), Filter::class.java)
    }

    @Test
    fun buildsAndAppliesAFilter() {
        val screen = open()
        with(screen.binding) {
            shown { clubsRecyclerView.row(0, R.id.chipClub) }.performClick()
            // Club 1 is expanded so its zone list is drawn, and only the first zone of that list
            // is picked.
            shown { clubsRecyclerView.row(1, R.id.expandButton) }.performClick()
            shown { (clubsRecyclerView.row(1, R.id.zonesRecyclerView) as RecyclerView?)?.row(0, R.id.chipZone) }.performClick()
            // The five moved trainings are offered. Row 3 is the one that comes back as Pilates.
            assertEquals(5, trainingsRecyclerView.adapter!!.itemCount)
            shown { trainingsRecyclerView.row(3, R.id.chip) }.performClick()
            // The range bar's pins map straight to the hours, shown as 8 to 20 in the result.
            rangeBar.setRangePinsByValue(8f, 20f)
        }
        val filter = result(screen)
        // clubName may be null, so it is mapped to an empty string. Sorting makes the check
        // independent of the order the zones are returned in.
        assertEquals(listOf("Central", "Central", "Central", "Riverside", "Riverside"), filter.clubZones.map { it.clubName ?: "" }.sorted())
        assertEquals(listOf("Pilates"), filter.trainings)
        assertEquals(8 to 20, filter.minHour to filter.maxHour)
        assertTrue(filter.trainers.isEmpty())
    }

    @Test
    fun choosesTrainersInsteadOfClubsAndClearsBySection() {
        // Starts from a filter with Boxing and a minimum hour of 10, so the clear buttons have
        // something to remove.
        val screen = open(Filter().apply { trainings = mutableListOf("Boxing"); minHour = 10 })
        with(screen.binding) {
            selectClubsButton.performClick()
            buttonTrainer.performClick()
            assertTrue(trainersRecyclerView.isShown && !clubsRecyclerView.isShown)
            selectTrainersButton.performClick()
            clearTimeRangeButton.performClick()
            clearTrainingsButton.performClick()
        }
        val filter = result(screen)
        assertEquals(listOf("Coach Boris"), filter.trainers)
        // Trainers remain, so the filter is not empty even though clubs and trainings are cleared.
        assertTrue(filter.clubZones.isEmpty() && filter.trainings.isEmpty() && filter.isEmpty().not())
        // A cleared time range comes back as the full day, 0 to 24.
        assertEquals(0 to 24, filter.minHour to filter.maxHour)
    }
}
