/*
 * Drives MainActivity's Dashboard and Schedule tabs as the signed-in client and checks their
 * lists, the pay dialog and the filter result. Before signing in, tests call moveTraining with a
 * training id and a number. In these tests, trainings moved with 1 show on schedule tab 2 and
 * those moved with 2 on tab 3. open() waits for the navigation's training badge, tab() waits until
 * the content fragment has the asked type, and trainings() and titles() read a list's rows.
 * Screens opened for a result are started by hand from the recorded intent, and their result is
 * handed back with receiveResult.
 */
package club.ralrobex.fitness.ui_fragment

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.Training
import club.ralrobex.fitness.model_adapter.CustomRVAdapter
import club.ralrobex.fitness.model_presenter.MainPresenter
import club.ralrobex.fitness.stub.CardCharges
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_activity.DialogActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.ScheduleFilterActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The main screen's Dashboard and Schedule tabs, after signing in, against the stand-in. */
class DashboardScheduleTest : StandInTest() {

    private fun open(): MainActivity = start(MainActivity::class.java).also { main ->
        // The tabs switch once the navigation has its listener (with its badges).
        waitFor { main.presenter.trainingBadge != null }
    }

    /**
     * reified T lets both the is-check and the cast name the fragment class; tab() returns only
     * after the fragment in R.id.content has that type.
     */
    private inline fun <reified T> MainActivity.tab(): T {
        waitFor { supportFragmentManager.findFragmentById(R.id.content) is T }
        return supportFragmentManager.findFragmentById(R.id.content) as T
    }

    /**
     * The suppression covers the unchecked Training type argument; the cast still checks that the
     * adapter is a CustomRVAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun trainings(list: RecyclerView): List<Training> = (list.adapter as CustomRVAdapter<*, Training, *>).list

    /**
     * Returns one title per training in the adapter, read from each row's title view in list
     * order.
     */
    private fun titles(list: RecyclerView): List<String> =
        trainings(list).indices.map { (shown { list.row(it, R.id.title) } as TextView).text.toString() }

    @Test
    fun showsTheClientsTrainingsWaitListAndClubLoad() {
        // forEachIndexed gives 1001, 1002 and 1004 the numbers 1, 2 and 3 in list order.
        listOf(1001, 1002, 1004).forEachIndexed { i, id -> moveTraining(id, i + 1) }
        signIn("anna")
        val dashboard = open().tab<DashboardFragment>()
        with(dashboard.binding) {
            waitFor { trainings(listClientTrainings).isNotEmpty() }
            assertEquals(listOf("Morning yoga", "Personal training"), titles(listClientTrainings))
            assertTrue(listClientTrainings.row(0, R.id.title)!!.width > 0)
            assertEquals(listOf("Pilates"), titles(listWait))
            assertEquals("Central", (shown { clubLoad.row(0, R.id.clubName) } as TextView).text.toString())
            assertEquals("23", (clubLoad.row(0, R.id.total) as TextView).text.toString())
        }
    }

    @Test
    fun acceptsAnInvitationFromTheDashboardPayingByCard() {
        moveTraining(1002, 1)
        signIn("anna")
        server.cardCharges = CardCharges { _, amount, _ -> amount == 2000.0 }
        val main = open()
        val list = main.tab<DashboardFragment>().binding.listClientTrainings
        waitFor { trainings(list).any { it.trainingId == 1002 } }
        shown { list.row(trainings(list).indexOfFirst { it.trainingId == 1002 }, R.id.line) }.performClick()
        // The row click starts DialogActivity for a result, which Robolectric only records. The
        // test starts it from that intent, confirms, and passes its resultCode and resultIntent
        // back to main.
        val asked = shadowOf(main).nextStartedActivityForResult
        val dialog = start(DialogActivity::class.java, asked.intent)
        dialog.binding.confirmButton.performClick()
        shadowOf(main).receiveResult(asked.intent, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        // After the confirm, the 2000.0 charge is allowed, so 1002's clientAccepted is expected to
        // turn true.
        waitFor { server.data.list("trainings").find("trainingId", 1002)!!.get("clientAccepted").let { !it.isJsonNull && it.asBoolean } }
    }

    @Test
    fun asksHowToPayFromHomeAfterStartingOnTheSocialTab() {
        moveTraining(1002, 1)
        signIn("anna")
        // as the profile (closed, or after a language change) reopens the main screen on its tab
        val main = start(MainActivity::class.java, MainPresenter.TAB_INDEX_KEY to MainPresenter.TAB_SOCIAL)
        waitFor { main.presenter.trainingBadge != null }
        main.binding.navigation.selectedItemId = R.id.navigation_dashboard
        val list = main.tab<DashboardFragment>().binding.listClientTrainings
        waitFor { trainings(list).any { it.trainingId == 1002 } }
        shown { list.row(trainings(list).indexOfFirst { it.trainingId == 1002 }, R.id.line) }.performClick()
        assertEquals(DialogActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun changesTheScheduleDay() {
        moveTraining(1003, 1)
        moveTraining(1005, 2)
        signIn("anna")
        val main = open()
        main.binding.navigation.selectedItemId = R.id.navigation_schedule
        val schedule = main.tab<ScheduleFragment>()
        // Tab 2 shows the training moved with 1 and tab 3 the one moved with 2. The second assert
        // follows select with no waitFor, so the list is expected to change at once.
        schedule.getTabs().getTabAt(2)!!.select()
        waitFor { trainings(schedule.binding.listTrainings).size == 1 }
        assertEquals(listOf("Evening HIIT"), titles(schedule.binding.listTrainings))
        schedule.getTabs().getTabAt(3)!!.select()
        assertEquals(listOf("Stretching"), titles(schedule.binding.listTrainings))
    }

    /** A quick finger from right to left across the window at the view's middle, as the window gets it. */
    private fun flingLeft(main: MainActivity, view: View) {
        val window = main.window.decorView
        // y is the view's vertical middle in window coordinates: its top from getLocationInWindow
        // plus half its height.
        val y = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2f
        fun touch(action: Int, x: Float, time: Long) =
            window.dispatchTouchEvent(MotionEvent.obtain(0, time, action, window.width * x, y, 0))
        // The finger goes down at 90% of the width, makes four moves of 20% each, 10 ms apart, to
        // 10%, then lifts there at 50 ms: 80% of the width in 50 ms.
        touch(MotionEvent.ACTION_DOWN, 0.9f, 0)
        (1..4).forEach { touch(MotionEvent.ACTION_MOVE, 0.9f - 0.2f * it, 10L * it) }
        touch(MotionEvent.ACTION_UP, 0.1f, 50)
        waitFor { true }
    }

    @Test
    fun aFlingAcrossARowAndAnEmptyDayChangesTheDay() {
        moveTraining(1003, 1)
        signIn("anna")
        val main = open()
        main.binding.navigation.selectedItemId = R.id.navigation_schedule
        val schedule = main.tab<ScheduleFragment>()
        schedule.getTabs().getTabAt(2)!!.select()
        // A fling over a row of tab 2 moves to tab 3, which has no trainings. A fling over its
        // noTrainings view then moves to tab 4, so both a filled and an empty day take the
        // gesture.
        flingLeft(main, shown { schedule.binding.listTrainings.row(0, R.id.title) })
        assertEquals(3, schedule.getTabs().selectedTabPosition)
        flingLeft(main, shown { schedule.binding.noTrainings })
        assertEquals(4, schedule.getTabs().selectedTabPosition)
    }

    @Test
    fun appliesTheFiltersResult() {
        listOf(1003, 1004, 1005).forEach { moveTraining(it, 1) }
        signIn("anna")
        val main = open()
        main.binding.navigation.selectedItemId = R.id.navigation_schedule
        val schedule = main.tab<ScheduleFragment>()
        schedule.getTabs().getTabAt(2)!!.select()
        waitFor { trainings(schedule.binding.listTrainings).size == 3 }
        main.binding.toolbar.filter.performClick()
        val asked = shadowOf(main).nextStartedActivityForResult
        val filter = start(ScheduleFilterActivity::class.java, asked.intent)
        with(filter.binding.trainingsRecyclerView) {
            // The filter is expected to list 3 chips; the one reading Pilates is found by its
            // text, not its position.
            waitFor { adapter?.itemCount == 3 }
            (0 until 3).map { shown { row(it, R.id.chip) } }.first { (it as TextView).text == "Pilates" }.performClick()
        }
        filter.binding.applyButton.performClick()
        shadowOf(main).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // With Pilates chosen, only that training stays, and the toolbar subtitle names the
        // filter.
        waitFor { trainings(schedule.binding.listTrainings).size == 1 }
        assertEquals(listOf("Pilates"), titles(schedule.binding.listTrainings))
        assertEquals("Pilates", main.binding.toolbar.toolbarSubtitle.text.toString())
    }
}
