/*
 * Drives the payment, card, club-service, purchased-block and referral screens under Robolectric
 * against the test server, always signing a client in first and then reading the visible text back
 * out of the view tree. A few helpers make that tree assertable. texts flattens the TextViews
 * under a view into strings. page selects a tab and waits for its fragment to resume. confirm
 * waits for a dialog fragment and presses its positive button. row finds one service item by its
 * name. Loading is asynchronous, so nearly every step ends in waitFor before it asserts. A card is
 * added or changed by fetching the bank page's URL with the card fields, then pausing and resuming
 * the activity before the new card is expected.
 */
package club.ralrobex.fitness.ui_activity

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.databinding.ItemClubServiceBinding
import club.ralrobex.fitness.stub.CardCharges
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_fragment.PaymentCardFragment
import club.ralrobex.fitness.ui_fragment.PaymentHistoryFragment
import club.ralrobex.fitness.ui_fragment.PaymentUpcomingFragment
import club.ralrobex.fitness.ui_dialog.CardRepeatChangeDialog
import club.ralrobex.fitness.ui_dialog.ClubServiceBuyDialog
import club.ralrobex.fitness.ui_dialog.PaymentHistoryDatePickerDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.net.URL

/** Payments, the card, club services, purchased blocks and the referral program on the stand-in. */
class PaymentScreensTest : StandInTest() {

    /**
     * Walks the tree depth first, so the strings come out in child order. Views that are neither
     * groups nor TextViews add nothing, and neither do TextViews with null text. For example, a
     * row holding a date TextView and an ImageView yields one string.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup)
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

    /** Answers the dialog the screen shows with its positive button. */
    private inline fun <reified T : DialogFragment> confirm(activity: BaseActivity, change: (AlertDialog) -> Unit = {}) {
        // The wait covers a dialog that is added after the click returns.
        waitFor { activity.supportFragmentManager.fragments.any { it is T } }
        // The cast needs a platform android.app.AlertDialog. If two dialogs of the type are open,
        // single() fails the test.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<T>().single().dialog as AlertDialog
        // Runs before the click, so a caller can set pickers or inspect the dialog's buttons while
        // it is still open.
        change(dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun openPayments() = Robolectric.buildActivity(PaymentInfoActivity::class.java).setup()

    /**
     * Tab indices used in these tests: 0 is history, 1 is upcoming and 2 is the card.
     */
    private inline fun <reified T> PaymentInfoActivity.page(tab: Int): T {
        toolbarBinding.paymentTabs.getTabAt(tab)!!.select()
        // Waiting for isResumed, not just for the fragment to exist, ensures its binding and views
        // are ready before the caller reads them.
        waitFor { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun showsTheHistoryOfTheMonthPicked() {
        signIn("anna")
        val activity = openPayments().get()
        val history = activity.page<PaymentHistoryFragment>(0)
        // For the month shown at first, the history shows its no-payments view, so that view
        // becoming visible marks the first load as finished.
        waitFor { history.binding.noPayments.visibility == View.VISIBLE }

        pickNovember2025(activity, history)
        assertEquals("November 2025", history.binding.monthAndYear.text.toString())
        val rows = texts(history.binding.historyList)
        assertTrue(rows.containsAll(listOf("10 Nov 2025 09:15", "24 Nov 2025 18:40", "Refunded")))
        assertEquals(View.GONE, history.binding.noPayments.visibility)
    }

    private fun pickNovember2025(activity: PaymentInfoActivity, history: PaymentHistoryFragment) {
        history.binding.monthAndYearLayout.performClick()
        confirm<PaymentHistoryDatePickerDialog>(activity) {
            it.findViewById<NumberPicker>(R.id.pickerYear).value = 2025
            // The month picker counts from zero: value 10 is what the title below shows as
            // November 2025.
            it.findViewById<NumberPicker>(R.id.pickerMonth).value = 10
        }
        // Two rows means the two November payments, one of which is refunded, have been drawn.
        waitFor { history.binding.historyList.childCount == 2 }
    }

    @Test
    fun aRefreshKeepsTheMonthShownAndTheTabsOutliveARecreation() {
        signIn("anna")
        val controller = openPayments()
        val activity = controller.get()
        val history = activity.page<PaymentHistoryFragment>(0)
        pickNovember2025(activity, history)
        // What the upcoming tab's refresh asks for: no dates.
        val loaded = activity.presenter.paymentData
        activity.presenter.getPayments()
        // Compares by identity, so the reload is noticed even if the server sends back equal data.
        waitFor { activity.presenter.paymentData !== loaded }
        // Still two items, so a refresh without dates does not throw away the month the history
        // tab shows.
        assertEquals(2, history.binding.historyList.adapter!!.itemCount)

        // Recreated (turned, say), the FragmentManager makes the tabs again with no arguments.
        activity.page<PaymentUpcomingFragment>(1)
        // recreate() rebuilds the activity, and the upcoming tab must still load its single
        // payment when it is made anew.
        val upcoming = controller.recreate().get().page<PaymentUpcomingFragment>(1)
        waitFor { upcoming.binding.upcomingList.childCount == 1 }
    }

    @Test
    fun showsTheUpcomingPayments() {
        signIn("anna")
        val upcoming = openPayments().get().page<PaymentUpcomingFragment>(1)
        // Anna has exactly one upcoming payment, awaiting payment on 10 Feb 2026.
        waitFor { upcoming.binding.upcomingList.childCount == 1 }
        assertTrue(texts(upcoming.binding.upcomingList).containsAll(listOf("10 Feb 2026", "Awaiting payment")))
    }

    /** The bank's page, as the client fills it in. */
    private fun enterCardAt(url: String, card: String) = URL("$url&$card").readText()

    @Test
    fun addsACardOnTheBanksPage() {
        signIn("boris")
        val controller = openPayments()
        val activity = controller.get()
        val card = activity.page<PaymentCardFragment>(2)
        waitFor { card.binding.noCard.visibility == View.VISIBLE }
        // Without a card, the toolbar's payment badge is shown. It is expected to be gone once a
        // card is saved.
        assertEquals(View.VISIBLE, activity.toolbarBinding.paymentBadgesView.visibility)
        assertEquals("Add card", card.binding.changeCard.text.toString())

        card.binding.changeCard.performClick()
        // The click leads to WebActivity, possibly after a request, so the test waits for the
        // started intent instead of reading it at once.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // Appends the card fields to the "URL" extra as query parameters and fetches that URL
        // directly, without rendering the page.
        enterCardAt(page.getStringExtra("URL")!!, "type=MasterCard&number=5555444433331111&holder=BORIS%20IVANOV&month=3&year=2029")

        // Pausing and resuming makes the card tab show the new card. Only the last four digits,
        // 1111, are left unmasked.
        controller.pause().resume()
        waitFor { card.binding.card.visibility == View.VISIBLE }
        assertEquals("**** **** **** 1111", card.binding.cardNumber.text.toString())
        assertEquals("BORIS IVANOV", card.binding.cardHolder.text.toString())
        assertEquals("Change card", card.binding.changeCard.text.toString())
        assertEquals(View.GONE, activity.toolbarBinding.paymentBadgesView.visibility)
    }

    @Test
    fun changesTheCardOnceConfirmed() {
        signIn("anna")
        val controller = openPayments()
        val activity = controller.get()
        val card = activity.page<PaymentCardFragment>(2)
        // Anna already has a card ending in 4242, so changing it goes through the repeat-change
        // dialog first.
        waitFor { card.binding.cardNumber.text.toString() == "**** **** **** 4242" }

        card.binding.changeCard.performClick()
        confirm<CardRepeatChangeDialog>(activity) {
            // Checked inside the change block, while the dialog is still open and before its
            // positive button is pressed.
            assertEquals(activity.getColor(R.color.colorPrimary), it.getButton(AlertDialog.BUTTON_POSITIVE).currentTextColor)
        }
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        enterCardAt(shadowOf(activity).nextStartedActivity.getStringExtra("URL")!!, "type=Mir&number=2200111122223333&holder=ANNA%20P&month=1&year=2030")

        controller.pause().resume()
        waitFor { card.binding.cardNumber.text.toString() == "**** **** **** 3333" }
    }

    /**
     * contractId 101 selects the contract whose services the list shows.
     */
    private fun openServices() = Robolectric.buildActivity(ClubServiceListActivity::class.java,
        Intent().putExtra("contractId", 101)).setup()

    private fun ClubServiceListActivity.row(name: String): ItemClubServiceBinding {
        // Waits until the name appears. It then binds every child as an item and single picks the
        // one with that name, failing on no match or on a duplicate.
        waitFor { texts(binding.services).contains(name) }
        return (0 until binding.services.childCount).map { ItemClubServiceBinding.bind(binding.services.getChildAt(it)) }
            .single { it.serviceName.text == name }
    }

    @Test
    fun listsTheClubsServicesOfTheContractAndOpensOne() {
        signIn("anna")
        val list = openServices().get()
        list.row("Towels").serviceImage.performClick()
        assertTrue(texts(list.binding.services).contains("Sauna day pass"))
        // Lane booking is absent while Sauna day pass is present: the list holds only the services
        // offered for this contract.
        assertFalse(texts(list.binding.services).contains("Lane booking"))

        // The detail screen is built from the very intent the list started, so its extras arrive
        // as the list sent them.
        val opened = shadowOf(list).nextStartedActivity
        val page = Robolectric.buildActivity(ClubServiceActivity::class.java, opened).setup().get()
        assertEquals("Towels", page.binding.serviceTitle.text.toString())
        assertEquals("A fresh towel each visit, at the reception.", page.binding.serviceText.text.toString())
        // Only the suffix is checked, which leaves the price's own formatting free.
        assertTrue(page.binding.buyService.text.endsWith("/month"))
        page.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun buysAServiceOnlyWhenTheCardIsCharged() {
        signIn("anna")
        val screen = openServices()
        screen.get().row("Sauna day pass").buyService.performClick()
        waitFor { screen.get().supportFragmentManager.fragments.any { it is ClubServiceBuyDialog } }
        // Turned while it asks, the screen comes back without the question, to be asked again.
        val list = screen.recreate().get()
        // After recreation the buy dialog is not restored, so the purchase has to be started
        // again.
        waitFor { list.supportFragmentManager.fragments.none { it is ClubServiceBuyDialog } }
        list.row("Sauna day pass").buyService.performClick()
        confirm<ClubServiceBuyDialog>(list)
        // With the server's default card charges the payment fails, and client 1 is left with no
        // service contract.
        waitFor { snackbarText(list) == "The card payment failed." }
        assertEquals(0, server.data.list("clients").find("clientId", 1)!!.list("serviceContracts").size())

        // Approves only a charge of 800.0, which is what the sauna day pass costs in this test, so
        // the second attempt succeeds.
        server.cardCharges = CardCharges { _, amount, _ -> amount == 800.0 }
        list.row("Sauna day pass").buyService.performClick()
        confirm<ClubServiceBuyDialog>(list)
        waitFor { snackbarText(list) == "Sauna day pass: purchased." }
        val bought = server.data.list("clients").find("clientId", 1)!!.list("serviceContracts").single().asJsonObject
        // Exactly one contract is recorded, for service 302 and with status Active.
        assertEquals(302, bought.get("serviceId").asInt)
        assertEquals("Active", bought.get("status").asString)
        // Once bought, the service drops out of the list of those still on offer.
        waitFor { !texts(list.binding.services).contains("Sauna day pass") }
    }

    @Test
    fun listsThePurchasedTrainingBlocks() {
        signIn("anna")
        val activity = Robolectric.buildActivity(PurchasedBlockListActivity::class.java).setup().get()
        // Two blocks, each showing its name, its trainer or training, its remaining count as left
        // of total, and its end date.
        waitFor { activity.binding.listBlocks.childCount == 2 }
        assertTrue(texts(activity.binding.listBlocks).containsAll(
            listOf("Yoga 10", "Morning yoga", "Left: 7 of 10", "6/30/26", "Personal 5", "Coach Boris", "Left: 4 of 5")))
    }

    @Test
    fun copiesThePromoCodeAndListsDemoAndReferredClients() {
        signIn("anna")
        // Both contractId and clubId are passed, as the screen needs them to load the promo code
        // and the clients.
        val activity = Robolectric.buildActivity(ReferralProgramActivity::class.java,
            Intent().putExtra("contractId", 101).putExtra("clubId", 1)).setup().get()
        waitFor { activity.binding.promoView.visibility == View.VISIBLE }
        assertEquals("Promo code: ANNA101", activity.binding.promoView.binding!!.title.text.toString())
        activity.binding.promoView.binding!!.button.performClick()
        // The promo view's button copies only the code, ANNA101, without the "Promo code:" label.
        assertEquals("ANNA101", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        waitFor { texts(activity.binding.referralViewPager).containsAll(listOf("Orlov Ivan", "Olga", "Guest visits left: 2")) }
        // The first pager page lists demo clients with their guest visits left. The second lists
        // referred clients.
        activity.binding.referralViewPager.currentItem = 1
        waitFor { texts(activity.binding.referralViewPager).contains("Sokolova Maria") }
    }
}
