/*
 * Drives the club screens in Robolectric against the server data that StandInTest provides. It
 * covers the entrance pass QR and face-ID setup, reserving and closing lockers, a news item, a
 * club's load with its client list, and the choice dialog. Each test signs a client in and builds
 * a screen either directly or from the Intent the previous screen started, taken with
 * shadowOf(...).nextStartedActivity. It then clicks through the activity's binding and waits on
 * the UI or on server.data, which the tests also edit in place. Locker tests await
 * LockerRx.getServerLockers() before any locker screen is built.
 */
package club.ralrobex.fitness.ui_activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.model_rx.FaceIdRx
import club.ralrobex.fitness.model_rx.FcmRx
import club.ralrobex.fitness.model_rx.LockerRx
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.ui_contract.CustomResultContract

import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File
import java.util.Base64

class ClubScreensTest : StandInTest() {

    /**
     * A getter, not a stored value, so each access gives the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The entrance as LoginPresenter (returnToCaller false) or MainPresenter (true) opens it. */
    private fun openEntrance(client: Client, returnToCaller: Boolean = false): EntranceActivity {
        // A plain BaseActivity is built only to call EntranceActivity.open from. The entrance is
        // then built from the Intent that open started on it, so the screen gets exactly the
        // extras open put there.
        val caller = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        EntranceActivity.open(caller, false, returnToCaller, client)
        return Robolectric.buildActivity(EntranceActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Builds screen from the next Intent that from started. nextStartedActivity takes that Intent
     * off from's shadow queue, so a later call gets the one started after it.
     */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T =
        Robolectric.buildActivity(screen, shadowOf(from).nextStartedActivity).setup().get()

    private fun row(list: RecyclerView, position: Int): View {
        // Rows are bound on layout, which can come after the adapter is filled, so this waits
        // until position has a holder. The !! lookup after it relies on that row still being
        // bound.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Flattens lockerTypes, then each type's lockerGroups, then each group's lockers into one
     * list, and returns the first locker with that number; first throws if none matches. The tests
     * read it after the server writes and edit it with addProperty, and both rely on this object
     * being the one server.data holds.
     */
    private fun locker(number: Int): JsonObject = server.data.list("lockerTypes").flatMap { type ->
        type.asJsonObject.getAsJsonArray("lockerGroups").flatMap { it.asJsonObject.getAsJsonArray("lockers") }
    }.map { it.asJsonObject }.first { it.get("number").asInt == number }

    private fun enterPin(reserve: ReserveLockerActivity, pin: String) = with(reserve.binding) {
        // Puts the pin into the four digit fields one character each; fields past the pin's end
        // are set to "". So "12" leaves the third and fourth blank, and characters past the fourth
        // are dropped. The button press then makes the screen judge whatever the four fields hold.
        listOf(numberOne, numberTwo, numberThree, numberFour).forEachIndexed { i, digit -> digit.setText(pin.getOrNull(i)?.toString() ?: "") }
        reserveLockerButton.performClick()
    }

    @Test
    fun getsAPassQR() {
        val entrance = openEntrance(signIn("anna"))
        // The image can appear after the click returns, so the test waits for a drawable before
        // reading its bitmap.
        entrance.binding.generateQRcode.performClick()
        waitFor { entrance.binding.qrCodeImage.drawable != null }

        val bitmap = (entrance.binding.qrCodeImage.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's pixels row by row (stride = width) into width × height ints, so a 4
        // × 4 bitmap fills 16 entries. ZXing's QRCodeReader then decodes them and throws if it
        // finds no code.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // single() also fails the test unless server.data holds exactly one pass, so the decoded
        // text is compared with that pass's qrCode.
        assertEquals(server.data.list("passes").single().asJsonObject.get("qrCode").asString, text)
    }

    @Test
    fun choosesFaceIdSeesThePinAndUploadsAFacePhoto() {
        val entrance = openEntrance(signIn("anna"))
        // Before any choice the QR layout shows. Selecting face ID swaps it for the face-ID layout
        // and shows the pin layout with the pin text.
        assertEquals(View.VISIBLE, entrance.binding.qrCodeLayout.visibility)
        entrance.binding.selectFaceId.performClick()
        waitFor { entrance.binding.faceIdLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, entrance.binding.qrCodeLayout.visibility)
        assertEquals(View.VISIBLE, entrance.binding.pinCodeLayout.visibility)
        assertEquals("482913", entrance.binding.pinCodeText.text.toString())
        // Looks up client 1 and that client's clubAuthType entry with clubAuthTypeId 2. The click
        // must have set clubAuthTypeChecked on that entry on the server.
        val faceId = server.data.list("clients").find("clientId", 1)!!.list("clubAuthType").find("clubAuthTypeId", 2)!!
        assertTrue(faceId.get("clubAuthTypeChecked").asBoolean)

        entrance.binding.selectPhotoButton.performClick()
        // 4096 bytes counting 0 to 255 and wrapping (it.toByte() wraps at 256) make the picked
        // file. Only its size is checked at the end.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // Answers the Intent the entrance started for a result with RESULT_OK and the file's Uri,
        // so the screen gets the photo as if it had been picked.
        shadowOf(entrance).receiveResult(shadowOf(entrance).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        waitFor { snackbarText(entrance) == app.getString(R.string.photo_face_id_ok) }
        // The server keeps the upload as Base64. Decoding it must give back all 4096 bytes, so the
        // whole file was sent.
        assertEquals(4096, Base64.getDecoder().decode(server.data.list("photos").single().asJsonObject.get("data").asString).size)
    }

    @Test
    fun closingTheEntrancePutsTheFacePhotoOffAndGoesOnToMainUnlessTheCallerWaits() {
        // One client with isNeedFaceId set serves both openings below: first as the login screen
        // opens the entrance, then as the main screen opens it.
        val client = signIn("anna").apply { isNeedFaceId = true }
        val fromLogin = openEntrance(client)
        fromLogin.binding.toolbar.closeButton.performClick()
        // Closing leaves FaceIdRx.setFaceIdLater set, and the second half of the test does not
        // clear it.
        assertTrue(FaceIdRx.setFaceIdLater)
        // With returnToCaller false, closing starts MainActivity and finishes the entrance.
        assertEquals("club.ralrobex.fitness.ui_activity.MainActivity", shadowOf(fromLogin).nextStartedActivity.component!!.className)
        assertTrue(fromLogin.isFinishing)

        val fromMain = openEntrance(client, returnToCaller = true)
        fromMain.binding.toolbar.closeButton.performClick()
        // With returnToCaller true, closing starts nothing and only finishes, so the caller's
        // screen stays underneath.
        assertNull(shadowOf(fromMain).nextStartedActivity)
        assertTrue(fromMain.isFinishing)
    }

    @Test
    fun reservesALockerFoundByNumberWithAPin() {
        signIn("anna")
        // await blocks until the lockers are loaded, so LockerTypeActivity and the screens after
        // it are built with the list already there.
        await(LockerRx.getServerLockers())
        val types = Robolectric.buildActivity(LockerTypeActivity::class.java).setup().get()
        // Taps the name in the first locker type's row; that makes the type screen start
        // LockerActivity, which next() picks up.
        row(types.binding.lockerRooms, 0).requireViewById<Button>(R.id.lockerName).performClick()
        val lockers = next(types, LockerActivity::class.java)
        // A search by number 12 starts the reserve screen for that locker, and its button shows
        // the number.
        lockers.binding.lockerSearchNumber.setText("12")
        lockers.binding.lockerSearchButton.performClick()
        val reserve = next(lockers, ReserveLockerActivity::class.java)
        assertEquals("12", reserve.binding.lockerButton.text.toString())

        // "12" fills only two of the four fields and is refused with the wrong-format message.
        // "1234" then reserves the locker.
        enterPin(reserve, "12")
        waitFor { snackbarText(reserve) == app.getString(R.string.wrong_pin_format) }
        enterPin(reserve, "1234")
        waitFor { reserve.binding.reservedLayout.visibility == View.VISIBLE }
        // The server records client 1 in reservedBy and stores the pin as the number 1234.
        assertEquals(1, locker(12).get("reservedBy").asInt)
        assertEquals(1234, locker(12).get("pin").asInt)
    }

    @Test
    fun aLockerTakenByAnotherIsRefused() {
        signIn("anna")
        await(LockerRx.getServerLockers())
        // Sets the first locker type in LockerRx directly, so LockerActivity can be built without
        // going through LockerTypeActivity.
        LockerRx.setPickedLockerType(0)
        val lockers = Robolectric.buildActivity(LockerActivity::class.java).setup().get()
        // Takes the second locker row inside the first group's nested list. Its button is disabled
        // because the locker is already taken.
        val taken = row(row(lockers.binding.lockerGroups, 0).requireViewById(R.id.lockerList), 1).requireViewById<Button>(R.id.lockerButton)
        assertFalse(taken.isEnabled)
        // Searching for number 2 gives the already-reserved message and starts no reserve screen.
        lockers.binding.lockerSearchNumber.setText("2")
        lockers.binding.lockerSearchButton.performClick()
        waitFor { snackbarText(lockers) == app.getString(R.string.locker_is_already_reserved) }
        assertNull(shadowOf(lockers).nextStartedActivity)

        // taken since the list was read: the server refuses
        lockers.binding.lockerSearchNumber.setText("3")
        lockers.binding.lockerSearchButton.performClick()
        val reserve = next(lockers, ReserveLockerActivity::class.java)
        // Locker 3 is given to client 2 only after its reserve screen opened, so the refusal can
        // only come from the server's answer. The check below shows the reservation was not
        // overwritten.
        locker(3).addProperty("reservedBy", 2)
        enterPin(reserve, "1234")
        waitFor { snackbarText(reserve) == app.getString(R.string.locker_is_already_reserved) }
        assertEquals(2, locker(3).get("reservedBy").asInt)
    }

    @Test
    fun closesTheClientsOwnLockerAgain() {
        // For this client the second row of the first group is locker 2. Opening it gives a
        // reserve screen whose button reads locker_close instead of reserve.
        signIn("boris")
        await(LockerRx.getServerLockers())
        LockerRx.setPickedLockerType(0)
        val lockers = Robolectric.buildActivity(LockerActivity::class.java).setup().get()
        row(row(lockers.binding.lockerGroups, 0).requireViewById(R.id.lockerList), 1).requireViewById<Button>(R.id.lockerButton).performClick()
        val reserve = next(lockers, ReserveLockerActivity::class.java)
        assertEquals(app.getString(R.string.locker_close), reserve.binding.reserveLockerButton.text.toString())

        // Entering 4321 closes the locker, and the server then marks locker 2 closed.
        enterPin(reserve, "4321")
        waitFor { reserve.binding.reservedLayout.visibility == View.VISIBLE }
        assertTrue(locker(2).get("closed").asBoolean)
    }

    @Test
    fun opensANewsItem() {
        // The news screen reads Title and Body from its Intent extras, and the title fills both
        // the heading and the toolbar.
        val news = Robolectric.buildActivity(NewsActivity::class.java, Intent(app, NewsActivity::class.java)
            .putExtra("Title", "Pool closed").putExtra("Body", "The pool is closed on Monday.")).setup().get()
        assertEquals("Pool closed", news.binding.newsTitle.text.toString())
        assertEquals("Pool closed", news.binding.toolbar.toolbarTitle.text.toString())
        assertEquals("The pool is closed on Monday.", news.binding.newsText.text.toString())
        assertTrue(FcmRx.directMessages.any { it.title == "Pool closed" })
    }

    @Test
    fun showsAClubsLoadAndTheClientsInIt() {
        signIn("anna")
        // The clubId extra chooses which club's load the screen asks for.
        val club = Robolectric.buildActivity(ClubLoadActivity::class.java, Intent(app, ClubLoadActivity::class.java)
            .putExtra("clubId", 1)).setup().get()
        // The totals and the client list can arrive separately, so the test waits for both.
        waitFor { club.binding.total.text.isNotEmpty() && club.binding.clientsList.adapter!!.itemCount == 1 }
        assertEquals("Central", club.binding.toolbar.toolbarTitle.text.toString())
        // Here the bars take the counts as they are: the man bar sits at the 14 men and the woman
        // bar at the total of 23.
        assertEquals("23", club.binding.total.text.toString())
        assertEquals("14", club.binding.manValue.text.toString())
        assertEquals(14, club.binding.manProgress.progress)
        assertEquals(23, club.binding.womanProgress.progress)
        val boris = row(club.binding.clientsList, 0)
        assertEquals("Ivanov Boris", boris.requireViewById<TextView>(R.id.clientName).text.toString())

        // Tapping a client's row starts ClientActivity with that client's id, 2 here.
        boris.requireViewById<View>(R.id.item).performClick()
        val opened = shadowOf(club).nextStartedActivity
        assertEquals(ClientActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("clientId", 0))
    }

    @Test
    fun anEmptyClubOverItsCapacityFillsTheBarsByShare() {
        signIn("anna")
        // Edits club 2's load in server.data before the screen is built, so its request sees 30
        // men and 30 women while the club has no clients listed.
        server.data.list("clubLoads").find("clubId", 2)!!.apply { addProperty("malesInside", 30); addProperty("femalesInside", 30) }
        val club = Robolectric.buildActivity(ClubLoadActivity::class.java, Intent(app, ClubLoadActivity::class.java)
            .putExtra("clubId", 2)).setup().get()
        waitFor { club.binding.total.text.isNotEmpty() && club.binding.noClientInClub.visibility == View.VISIBLE }
        // With 60 inside, the bars no longer show raw counts. Men are half of those inside, so the
        // man bar sits at 15, half of the woman bar's 30.
        assertEquals(15, club.binding.manProgress.progress)
        assertEquals(30, club.binding.womanProgress.progress)
    }

    @Test
    fun choosesAVariantInTheDialogAndReadsIt() {
        val contract = CustomResultContract()
        // The DialogActivity Intent goes through CustomResultContract.createIntent, as a launcher
        // would send it, and requestCode 1 must come back in the parsed result.
        val request = contract.createIntent(app, Intent(app, DialogActivity::class.java).putExtra("Title", "Pay")
            .putExtra("Text", "How to pay?").putExtra("Count", 2).putExtra("Variant1", "By card")
            .putExtra("Variant2", "From the block").putExtra("requestCode", 1))
        val dialog = Robolectric.buildActivity(DialogActivity::class.java, request).setup().get()
        assertEquals(View.VISIBLE, dialog.binding.radioGroup.visibility)
        assertEquals("From the block", dialog.binding.radioButton2.text.toString())

        // Picking the second radio button gives Variant 1, so the result counts variants from 0
        // while the extras Variant1 and Variant2 count from 1.
        dialog.binding.radioButton2.performClick()
        dialog.binding.confirmButton.performClick()
        assertTrue(dialog.isFinishing)
        // parseResult puts the activity's result code into the returned Intent as resultCode, next
        // to the dialog's requestCode and Variant.
        val result = contract.parseResult(shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        assertEquals(Activity.RESULT_OK, result.getIntExtra("resultCode", 0))
        assertEquals(1, result.getIntExtra("requestCode", 0))
        assertEquals(1, result.getIntExtra("Variant", -1))
    }

    @Test
    fun aPlainConfirmationHasNoVariantsAndCancelGivesNoChoice() {
        // Count 0 gives no variants, so the radio group is hidden, and cancel sets
        // RESULT_CANCELED.
        val dialog = Robolectric.buildActivity(DialogActivity::class.java, Intent(app, DialogActivity::class.java)
            .putExtra("Title", "Sign up?").putExtra("Count", 0)).setup().get()
        assertEquals(View.GONE, dialog.binding.radioGroup.visibility)
        dialog.binding.cancelButton.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).resultCode)
    }
}
