/*
 * Checks the contract screen's three pager tabs (details, services, freezes) and the contract list
 * against the server's data, which the tests also edit to set up debts, charges and payments. A
 * test signs in and starts ContractActivity with a contractId. It moves the pager to a tab and
 * takes that tab's fragment once it is resumed. It clicks through the fragment's binding, confirms
 * any dialog, then waits for a snackbar or for a change in server.data. Results are read back from
 * a client's nested contracts, serviceContracts and freezes with the find and list helpers.
 */
package club.ralrobex.fitness.ui_activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.databinding.ItemContractDetailBinding
import club.ralrobex.fitness.stub.CardCharges
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_fragment.ContractDetailListFragment
import club.ralrobex.fitness.ui_fragment.ContractFreezeListFragment
import club.ralrobex.fitness.ui_fragment.ContractServiceListFragment

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone

/** A contract's screen and its tabs, and the contract list, on the stand-in (Kira's contract 1101 has a service and a freeze). */
class ContractScreensTest : StandInTest() {

    /**
     * Gathers the text of every TextView under view depth-first in child order. Other leaves add
     * nothing, and a ViewGroup with no children gives an empty list. Buttons count too, since
     * Button extends TextView.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup)
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

    private fun open(login: String, contractId: Int): ContractActivity {
        // Signs in before the screen starts, because the only extra it gets is contractId.
        signIn(login)
        return start(ContractActivity::class.java, "contractId" to contractId)
    }

    private inline fun <reified T : Fragment> ContractActivity.tab(position: Int): T {
        // Setting the pager item makes it create or resume that page. The test then waits for a
        // resumed fragment of type T and takes it with single(), which fails if the manager holds
        // two of that type.
        binding.contractPager.currentItem = position
        waitFor { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Returns the stored contract object, so its fields show what the server writes later; !!
     * fails if the client or contract is missing.
     */
    private fun contract(clientId: Int, contractId: Int): JsonObject =
        server.data.list("clients").find("clientId", clientId)!!.list("contracts").find("contractId", contractId)!!

    /**
     * Rows of one of client 11's nested tables, such as freezes or serviceContracts, as objects.
     */
    private fun kirasTable(name: String) = server.data.list("clients").find("clientId", 11)!!.list(name).map { it.asJsonObject }

    @Test
    fun showsTheContractsDetailsServicesAndFreezes() {
        signIn("kira")
        // Built with the controller kept, so the same screen can be recreated at the end.
        val screen = Robolectric.buildActivity(ContractActivity::class.java, Intent().putExtra("contractId", 1101)).setup()
        val activity = screen.get()
        val details = activity.tab<ContractDetailListFragment>(0).binding
        // Rows fill in after loading, so the test waits until the texts hold the plan, status and
        // club.
        waitFor { texts(details.contractsList).containsAll(listOf("Unlimited", "Active", "Central")) }
        // For this active contract with no debt, neither the activate action nor the pay-debt
        // action shows.
        assertEquals(View.GONE, details.activateView.visibility)
        assertEquals(View.GONE, details.payDebtView.visibility)

        val services = activity.tab<ContractServiceListFragment>(1).binding
        waitFor { texts(services.servicesList).contains("Towels") }
        assertEquals(View.GONE, services.noServices.visibility)

        val freezes = activity.tab<ContractFreezeListFragment>(2).binding
        waitFor { texts(freezes.freezesList).contains("Finished") }
        // freezeRestValue shows 2, and the button reads Freeze while contract 1101 has no pending
        // freeze.
        assertEquals("2", freezes.freezeRestValue.text.toString())
        assertEquals("Freeze", freezes.freezeContract.text.toString())

        // Turned, the screen gets its pages back from the FragmentManager, for the same contract.
        val again = screen.recreate().get().tab<ContractServiceListFragment>(1).binding
        waitFor { texts(again.servicesList).contains("Towels") }
    }

    @Test
    fun opensTheDocumentsTheReferralProgramAndTheClubServices() {
        val activity = open("kira", 1101)
        val details = activity.tab<ContractDetailListFragment>(0).binding
        // The referral action shows only once the details have loaded; the three clicks after it
        // each start a screen.
        shown { details.referralView }
        details.legalView.binding!!.button.performClick()
        details.referralView.binding!!.button.performClick()
        activity.tab<ContractServiceListFragment>(1).binding.buyServices.performClick()

        // Drains every Intent the activity started; the sequence stops at the first null from
        // nextStartedActivity. Comparing class names as a set ignores the order of starts.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(setOf(DocumentListActivity::class.java.name, ReferralProgramActivity::class.java.name,
            ClubServiceListActivity::class.java.name), opened.map { it.component!!.className }.toSet())
        // All three carry contract 1101, and only the referral screen also gets clubId 1.
        assertTrue(opened.all { it.getIntExtra("contractId", 0) == 1101 })
        assertEquals(1, opened.single { it.component!!.className == ReferralProgramActivity::class.java.name }.getIntExtra("clubId", 0))
    }

    @Test
    fun activatesANewContract() {
        val activity = open("kira", 1102)
        val details = activity.tab<ContractDetailListFragment>(0).binding
        // Contract 1102 still needs activation, so the activate action shows, and answerDialog
        // confirms the prompt it raises.
        shown { details.activateView }
        details.activateView.binding!!.button.performClick()
        answerDialog()
        waitFor { snackbarText(activity) == "The contract has been activated." }
        // The server clears activation.required, and the action hides once the details reload.
        assertFalse(contract(11, 1102).getAsJsonObject("activation").get("required").asBoolean)
        waitFor { details.activateView.visibility == View.GONE }
    }

    @Test
    fun paysTheDebtOnlyWhenTheCardIsCharged() {
        // Contract 102 of client 1 carries a debt of 1500 on the server, so the pay-debt action
        // shows.
        val activity = open("anna", 102)
        val details = activity.tab<ContractDetailListFragment>(0).binding
        shown { details.payDebtView }
        details.payDebtView.binding!!.button.performClick()
        answerDialog()
        // With the server's card charges as the test starts, the payment fails and the debt stays
        // at 1500.
        waitFor { snackbarText(activity) == "The card payment failed." }
        assertEquals(1500, contract(1, 102).getAsJsonObject("debt").get("amount").asInt)

        // The server now accepts a charge only when it is exactly 15.0, and the next payment
        // succeeds. So the 1500 debt is charged as 15.0, a hundredth of the stored amount.
        server.cardCharges = CardCharges { _, amount, _ -> amount == 15.0 }
        details.payDebtView.binding!!.button.performClick()
        answerDialog()
        waitFor { snackbarText(activity) == "The debt has been paid." }
        assertEquals(0, contract(1, 102).getAsJsonObject("debt").get("amount").asInt)
        waitFor { details.payDebtView.visibility == View.GONE }
    }

    @Test
    fun cancelsAServiceOnlyOnYes() {
        val services = open("kira", 1101).tab<ContractServiceListFragment>(1).binding
        // The service's button reveals the delete action in the same row; delete looks that action
        // up again on each call instead of keeping the first view.
        shown { services.servicesList.row(0, R.id.serviceButton) }.performClick()
        val delete = { shown { services.servicesList.row(0, R.id.deleteService) } }
        delete().performClick()
        // Answering no closes the dialog, starts no refresh and leaves the service Active on the
        // server.
        answerDialog(yes = false)
        waitFor { shownDialog<AlertDialog>() == null }
        assertFalse(services.refresh.isRefreshing)
        assertEquals("Active", kirasTable("serviceContracts").single().get("status").asString)

        delete().performClick()
        answerDialog()
        waitFor { kirasTable("serviceContracts").single().get("status").asString == "Cancelled" }
        waitFor { texts(services.servicesList).contains("Cancelled") }
    }

    @Test
    fun freezesAndUnfreezes() {
        val activity = open("kira", 1101)
        val freezes = activity.tab<ContractFreezeListFragment>(2).binding
        // Freeze opens a MaterialDatePicker fragment, and its preselected range is confirmed as it
        // is.
        shown { freezes.freezeContract }.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.isResumed } }
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        assertTrue(texts(picker.requireDialog().window!!.decorView).contains("Choose the freeze period с 7 по 30 дней"))
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        waitFor { snackbarText(activity) == "The contract freeze has been set." }
        // The new freeze is added last to client 11's freezes as Awaiting activation, and the
        // button turns to Unfreeze.
        assertEquals("Awaiting activation", kirasTable("freezes").last().get("status").asString)
        waitFor { freezes.freezeContract.text.toString() == "Unfreeze" }

        // Unfreeze asks first. Once confirmed, the last freeze is Cancelled, the snackbar gives
        // the unfreeze date and the button reads Freeze again.
        freezes.freezeContract.performClick()
        answerDialog()
        waitFor { snackbarText(activity)?.startsWith("The contract will be unfrozen on") == true }
        assertEquals("Cancelled", kirasTable("freezes").last().get("status").asString)
        waitFor { freezes.freezeContract.text.toString() == "Freeze" }
    }

    /** Taps the picker's day (its UTC midnight) in the month grid that holds it. */
    private fun tap(picker: MaterialDatePicker<*>, day: Long) {
        // grids walks the dialog's views depth-first and returns every GridView, so every month
        // grid the picker has laid out is searched.
        fun grids(view: View): List<GridView> = if (view is GridView) listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { grids(view.getChildAt(it)) } else emptyList()
        // The picker's grid items are UTC-midnight millis, so the grid holding day is the month to
        // tap in; first throws if no laid-out grid has it.
        val grid = grids(picker.requireDialog().window!!.decorView).first { g -> (0 until g.count).any { g.adapter.getItem(it) == day } }
        val position = (0 until grid.count).first { grid.adapter.getItem(it) == day }
        // performItemClick wants the child view, and a child's index counts from the first visible
        // position. For example, position 12 with firstVisiblePosition 7 is child 5.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, 0)
    }

    @Test
    fun aMoscowFreezeOffersTomorrowAndSendsTheTappedDays() {
        val zone = TimeZone.getDefault()
        // Moscow is UTC+3, so local midnight falls on the day before in UTC. This checks that the
        // picker and the dates sent keep the local day.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        try {
            val activity = open("kira", 1101)
            shown { activity.tab<ContractFreezeListFragment>(2).binding.freezeContract }.performClick()
            waitFor { activity.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.isResumed } }
            val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
            val today = LocalDate.now(ZoneId.of("Europe/Moscow"))
            // day(n) is the UTC midnight of the n-th day after today in Moscow, the form the
            // picker uses for a calendar day.
            val day = { days: Long -> today.plusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() }
            // The picker preselects tomorrow as the start of the range.
            assertEquals(day(1), (picker.selection as androidx.core.util.Pair<*, *>).first)
            // The two taps pick a range from today+2 to today+8. The server must receive those
            // same dates at local midnight, with no shift from the zone offset.
            tap(picker, day(2))
            tap(picker, day(8))
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            waitFor { snackbarText(activity) == "The contract freeze has been set." }
            val freeze = kirasTable("freezes").last()
            assertEquals("${today.plusDays(2)}T00:00:00" to "${today.plusDays(8)}T00:00:00",
                freeze.get("startDate").asString to freeze.get("endDate").asString)
        } finally {
            // The default zone is set for the whole process, so it is put back even when an
            // assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun refusesAFreezeShorterThanAllowed() {
        val activity = open("kira", 1101)
        val freezes = activity.tab<ContractFreezeListFragment>(2)
        shown { freezes.binding.freezeContract }
        val begin = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        // Calls onSetFreeze directly with tomorrow to five days later, skipping the picker. It is
        // refused as too short, and client 11 keeps the single freeze it had.
        freezes.onSetFreeze(begin, Calendar.getInstance().apply { time = begin; add(Calendar.DAY_OF_MONTH, 5) }.time)
        waitFor { snackbarText(activity) == "The freeze period is shorter than allowed." }
        assertEquals(1, kirasTable("freezes").size)
    }

    @Test
    fun listsTheClientsContractsAndOpensOne() {
        val client = signIn("anna")
        // ContractListActivity takes the whole client as JSON in the clientId extra.
        val activity = start(ContractListActivity::class.java, "clientId" to Gson().toJson(client))
        waitFor { activity.binding.contractsList.childCount == 2 }
        assertTrue(texts(activity.binding.contractsList).containsAll(listOf("Unlimited", "Pool mornings")))
        waitFor { activity.badges.size == 1 }

        // The second row is contract 102, and its button starts ContractActivity with that id.
        ItemContractDetailBinding.bind(activity.binding.contractsList.getChildAt(1)).contractButton.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ContractActivity::class.java.name, opened.component!!.className)
        assertEquals(102, opened.getIntExtra("contractId", 0))
    }

    @Test
    fun aPaidContractsRowLosesItsDot() {
        val client = signIn("anna")
        val activity = start(ContractListActivity::class.java, "clientId" to Gson().toJson(client))
        val dots = { badgesOver(shown { activity.binding.contractsList.row(1, R.id.contractButton) }) }
        // While contract 102 is in debt, one badge shows over the second row's contract button.
        waitFor { dots() == 1 }

        // the debt paid meanwhile; the list pulled to refresh
        contract(1, 102).apply { addProperty("status", "Active"); getAsJsonObject("debt").addProperty("amount", 0) }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(activity.binding.refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener, so the
        // test reads it by reflection and calls onRefresh as a pull would. The reloaded row must
        // then show no badge.
        waitFor { dots() == 0 }
    }
}
