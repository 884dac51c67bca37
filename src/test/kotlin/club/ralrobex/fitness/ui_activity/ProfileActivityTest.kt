/*
 * Opens ProfileActivity as the main screen does, with the client serialized by Gson and the main
 * screen's tab 2, and follows where its entries lead. next polls the activities started by the
 * screen, skipping intents with no component, and tap clicks a ProfileActionView through its
 * binding's table view. The tests check each entry's target screen and int extra, the avatar
 * dialog's change and show items, switching language, and logging out.
 */
package club.ralrobex.fitness.ui_activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.databinding.ActivityProfileBinding
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_custom.ProfileActionView

import com.google.gson.Gson

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import java.io.File

/** The profile, opened as the main screen's avatar opens it: the client as JSON and the main screen's tab. */
class ProfileActivityTest : StandInTest() {

    /**
     * signIn returns the Client that the profile shows. "page" is handed back to the main screen
     * when the language changes.
     */
    private fun profile(client: Client): ProfileActivity =
        start(ProfileActivity::class.java, "clientId" to Gson().toJson(client), "page" to 2)

    private fun next(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so ones without a component are
        // dropped and polling goes on. The also stores the match to be returned.
        waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }.also { next = it } != null }
        return next!!
    }

    private fun tap(entry: ProfileActionView) = entry.binding!!.table.performClick()

    @Test
    fun eachEntryOpensItsScreen() {
        val screen = profile(signIn("boris"))
        // Waits for the refresh to end so the entries' visibility reflects the loaded profile.
        // Boris's profile shows the trainer entries, which carry trainerId 1.
        waitFor { !screen.binding.refresh.isRefreshing }
        // Each triple holds the view getter, the screen it must open, and an optional int extra
        // with its expected value. The last one is the first contract row's button, which opens
        // contract 201.
        val entries: List<Triple<(ActivityProfileBinding) -> View, Class<*>, Pair<String, Int>?>> = listOf(
            Triple({ it.entranceView }, EntranceActivity::class.java, null),
            Triple({ it.lockers }, LockerTypeActivity::class.java, null),
            Triple({ it.getWaterView }, VendingActivity::class.java, null),
            Triple({ it.paymentInfo }, PaymentInfoActivity::class.java, null),
            Triple({ it.purchasedBlocksView }, PurchasedBlockListActivity::class.java, null),
            Triple({ it.trainerServicesView }, TrainerServiceListActivity::class.java, "trainerId" to 1),
            Triple({ it.changeTrainerInfo }, TrainerEditActivity::class.java, "trainerId" to 1),
            Triple({ it.openChat }, ChatActivity::class.java, "clubId" to 1),
            Triple({ it.changePasswordView }, PasswordChangeActivity::class.java, null),
            Triple({ it.privacyView }, PrivacyConsentActivity::class.java, null),
            Triple({ it.aboutView }, AboutActivity::class.java, null),
            Triple({ it.manageContracts }, ContractListActivity::class.java, null),
            Triple({ it.contractsList.row(0, R.id.contractButton)!! }, ContractActivity::class.java, "contractId" to 201))
        for ((view, screenClass, extra) in entries) {
            // The getter is passed to shown rather than called once.
            val entry = shown { view(screen.binding) }
            // ProfileActionView entries are clicked through tap, and the other views directly.
            if (entry is ProfileActionView) tap(entry) else entry.performClick()
            val opened = next(screen)
            assertEquals(screenClass.name, opened.component!!.className)
            // The key is used as the assertion message. The default of 0 can never match, since
            // all expected values are nonzero.
            extra?.let { (key, value) -> assertEquals(key, value, opened.getIntExtra(key, 0)) }
        }
        // Started with an empty intent, the vending screen still draws its QR code.
        val vending = start(VendingActivity::class.java, Intent())
        assertNotNull(vending.binding.qrCodeImage.drawable)
    }

    /** Anna's loaded profile, with the photo dialog its avatar opens. */
    private fun photoDialog(): Pair<ProfileActivity, ListView> {
        val screen = profile(signIn("anna"))
        waitFor { !screen.binding.refresh.isRefreshing }
        screen.binding.avatarFull.performClick()
        waitFor { shownDialog<AlertDialog>() != null }
        return screen to shownDialog<AlertDialog>()!!.listView
    }

    @Test
    fun changesTheAvatar() {
        val (screen, items) = photoDialog()
        // Item 1 starts an activity for result. The test answers that request with RESULT_OK and a
        // temporary file of 2048 bytes.
        items.performItemClick(null, 1, 1)
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        val anna = server.data.list("clients").find("clientId", 1)!!
        // The upload is asynchronous. Done means the server stores a non-empty photo and the
        // presenter's client holds that same value.
        waitFor { anna.get("photo").asString.isNotEmpty() && screen.presenter.client.photo == anna.get("photo").asString }
    }

    @Test
    fun thePhotoDialogsThirdItemShowsThePhoto() {
        val (screen, items) = photoDialog()
        // Items are counted from zero, so position 2 is the third item.
        assertEquals("SHOW PHOTO", items.adapter.getItem(2))
        items.performItemClick(null, 2, 2)
        assertEquals(PhotoActivity::class.java.name, next(screen).component!!.className)
    }

    @Test
    fun changesTheLanguageAndOpensTheMainScreenAgainOnItsTab() {
        val screen = profile(signIn("anna"))
        tap(screen.binding.changeLanguageView)
        waitFor { shownDialog<AlertDialog>() != null }
        // Item 1 of the language list is Russian, as the "ru" assertions below show.
        shownDialog<AlertDialog>()!!.listView.performItemClick(null, 1, 1)
        val main = next(screen)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The main screen is reopened on the tab the profile received, 2.
        assertEquals(2, main.getIntExtra("page", 0))
        assertEquals("ru", LanguageRx.getLanguageCode())
        // The client's preferred language is saved on the server asynchronously, after the main
        // screen is opened.
        waitFor { server.data.list("clients").find("clientId", 1)!!.get("preferredLanguage").asString == "ru" }
    }

    @Test
    fun logsOutToTheStartScreen() {
        // Sets autoLogin to true so the logout can be seen clearing it. Reading it back with a
        // default of true also fails if the key is merely removed.
        BaseActivity.pref.edit().putBoolean("autoLogin", true).apply()
        val screen = profile(signIn("anna"))
        tap(screen.binding.logoutView)
        val startScreen = start(StartActivity::class.java, next(screen))
        // After logout the stored token is empty and the start screen shows its container instead
        // of signing in again.
        assertTrue(TokenRx.directToken.isEmpty())
        assertFalse(BaseActivity.pref.getBoolean("autoLogin", true))
        assertEquals(View.VISIBLE, startScreen.binding.container.visibility)
    }
}
