/*
 * Tests the UiTools helpers on a Robolectric BaseActivity: opening activities with extras, turning
 * server error responses into readable errors, showing an error in a snackbar, and the delayed
 * progress dialog. errorOf subscribes to the Rx source from getError and keeps the throwable it
 * fails with, and the other error tests read its message. The init block is declared before the
 * properties, so Shared and the client are cleared before the activity is built.
 */
package club.ralrobex.fitness.tools

import android.os.Looper
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.service_storage.Shared
import club.ralrobex.fitness.ui_activity.BaseActivity
import club.ralrobex.fitness.ui_dialog.ProgressDialog

import com.google.android.material.R as MaterialR

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiToolsTest {

    init {
        // as a new process: the language an earlier test kept (in Shared, or as the client's) is gone
        Shared.destroy()
        ClientRx.directClient = null
    }

    /**
     * forgetTheSnackbars runs right after the activity is built, before any test shows a snackbar.
     */
    private val controller = Robolectric.buildActivity(BaseActivity::class.java).setup().also { StandInTest.forgetTheSnackbars() }
    private val activity = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun errorOf(message: ApiBase): Throwable {
        var error: Throwable? = null
        // Only the error callback is used; if getError does not fail during subscribe, error stays
        // null and the !! below throws.
        UiTools.getError<Any>(message).subscribe({}, { error = it })
        return error!!
    }

    private fun errorText(message: ApiBase) = errorOf(message).message

    @Test
    fun openActivityPassesExtrasAndDropsNulls() {
        // The null value for contractId must be left out of the extras rather than stored as a
        // null.
        UiTools.openActivity(activity, BaseActivity::class.java, false, false,
            mapOf("clientId" to 7, "PHONE" to "79001234567", "contractId" to null))
        val extras = shadowOf(activity).nextStartedActivity.extras!!
        assertEquals(7, extras.getInt("clientId"))
        assertEquals("79001234567", extras.getString("PHONE"))
        assertFalse(extras.containsKey("contractId"))
    }

    @Test
    fun serverErrorNameBecomesItsTextElseTheServerText() {
        // A known error name maps to its own text even though the response carries no text.
        assertEquals("Promo code not found.",
            errorText(ApiBase().apply { code = 400; error = "PROMO_CODE_NOT_FOUND" }))
        // An unknown name falls back to the text the server sent.
        assertEquals("Try tomorrow",
            errorText(ApiBase().apply { code = 400; error = "NEW_SERVER_ERROR"; text = "Try tomorrow" }))
        // With neither a known name nor a text, the message is built as "Error <code>: <name>",
        // here 409 and NEW_SERVER_ERROR.
        assertEquals("Error 409: NEW_SERVER_ERROR",
            errorText(ApiBase().apply { code = 409; error = "NEW_SERVER_ERROR" }))
    }

    @Test
    fun showErrorPutsTheTextInASnackbar() {
        val container = CoordinatorLayout(activity)
        activity.setContentView(container)
        val error = errorOf(ApiBase().apply { code = 400; error = "PROMO_CODE_NOT_FOUND" })
        // The snackbar is laid out only once the main looper runs, so idle comes before
        // snackbar_text is read.
        UiTools.showError(container, error)
        idle()
        assertEquals("Promo code not found.",
            container.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
    }

    @Test
    fun progressIsShownAfterItsDelayAndHiddenAfterTheScreenSavedItsState() {
        // Clears App.lastProgress before showing, so the test starts with no progress recorded.
        App.lastProgress = null
        UiTools.showProgress(activity)
        val fragments = activity.supportFragmentManager
        // shown from the Rx computation thread after 500 ms
        for (i in 0 until 60) {
            // Polls for up to 60 rounds of 50 ms, about 3 s, running the main looper each round so
            // the posted fragment transaction is committed.
            idle()
            if (fragments.findFragmentByTag("progress") != null) break
            Thread.sleep(50)
        }
        val progress = fragments.findFragmentByTag("progress") as ProgressDialog
        assertTrue(progress.dialog!!.isShowing)

        // Pausing and stopping first means hideProgress runs after the screen saved its state, and
        // the fragment must still be removed.
        controller.pause().stop()
        UiTools.hideProgress(activity)
        idle()
        assertNull(fragments.findFragmentByTag("progress"))
    }
}
