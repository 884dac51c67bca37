/*
 * Exercises the Shared key-value store under Robolectric. Plain values and objects are stored and
 * read back, a list loses an item, and switching login gives each login its own settings.
 * Shared.destroy runs before every test so values written by one test never reach the next.
 */
package club.ralrobex.fitness.service_storage

import club.ralrobex.fitness.data_entry.Token
import club.ralrobex.fitness.tools.App

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedTest {

    @Before
    fun fresh() = Shared.destroy()

    @Test
    fun storesValuesAndObjectsAndReadsThemBack() {
        Shared["Count"] = 3
        Shared["name"] = "anna"
        Shared["token"] = Token().apply { accessToken = "abc" }
        // Written under "Count" and read under "count", so a key matches whatever its case.
        assertEquals(3, Shared["count", 0])
        assertEquals("anna", Shared["name", ""])
        assertEquals("abc", (Shared["token", Token()] as Token).accessToken)
        assertEquals(false, Shared["missing", false])
    }

    @Test
    fun listShiftsItemsDownOnDelete() {
        Shared.setList("ids", listOf(1, 2, 3))
        // Deleting index 0 moves the later items down one place: 1, 2, 3 becomes 2, 3.
        Shared.deleteFromList("ids", 0, 0)
        assertEquals(listOf(2, 3), Shared.getList("ids", 0))
    }

    @Test
    fun eachLoginKeepsItsOwnSettings() {
        Shared.updatePreferences("first")
        Shared["fcm_token"] = "one"
        Shared.updatePreferences("second")
        // The second login starts without the first login's fcm_token, and the current login name
        // is kept under "login" in the app's default preferences file.
        assertEquals("", Shared["fcm_token", ""])
        assertEquals("second", App.context!!.getSharedPreferences("${App.context!!.packageName}_preferences", 0).getString("login", ""))
    }
}
