/*
 * Drives the account screens through the server: password recovery, password change and its
 * strength meter, legal documents, the about screen, privacy consents and photo uploads. Each
 * screen is built with open, and the next screen is opened from the intent the previous one
 * started, so a flow is followed screen by screen. Results are checked both on the screen
 * (snackbars, toasts, views) and in server.data, the server's JSON records.
 */
package club.ralrobex.fitness.ui_activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.model_presenter.DocumentListPresenter
import club.ralrobex.fitness.model_rx.AvatarRx
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.FaceIdRx
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.ui_holder.DocumentViewHolder
import club.ralrobex.fitness.ui_holder.PrivacyConsentViewHolder

import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.time.Duration

class AccountScreensTest : StandInTest() {

    /**
     * Runs the activity through its full setup lifecycle; a null intent lets Robolectric build the
     * default one.
     */
    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** The screen the activity opened, once it has. */
    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity hands each recorded intent out once, so it is kept in next as soon
        // as it is non-null.
        waitFor { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    /**
     * Client record with clientId 1, looked up again on each call so changes the screen saved are
     * seen.
     */
    private fun client() = server.data.list("clients").find("clientId", 1)!!

    @Test
    fun recoversAPasswordAndRefusesAWrongCode() {
        val phone = open<PasswordPhoneActivity>()
        phone.binding.phoneEdit.setText("+7 (999) 000-00-01")
        phone.binding.sendSMSButton.performClick()
        val code = open<PasswordCodeActivity>(started(phone))
        // After sending the SMS, the phone screen finishes and the code screen is opened from the
        // intent it started.
        assertTrue(phone.isFinishing)

        // The phone is typed formatted, but the recovery record is found by its digits only,
        // 79990000001.
        val otp = server.data.list("passwordRecoveries").find("phone", "79990000001")!!.get("otpCode").asString
        // Picks a code that surely differs from the real one: 1001 if the OTP is 1000, else 1000.
        code.binding.code.setText(if (otp == "1000") "1001" else "1000")
        code.binding.verifyButton.performClick()
        // A wrong code shows the incorrect-OTP snackbar and leaves the same code screen open, so
        // the right code is tried on it next.
        waitFor { snackbarText(code) == ResourceTools.getString(R.string.incorrect_param_otpcode) }

        code.binding.code.setText(otp)
        code.binding.verifyButton.performClick()
        val reset = open<PasswordResetActivity>(started(code))
        reset.binding.passwordNewEdit.setText("new-pass-2")
        reset.binding.passwordConfirmEdit.setText("new-pass-2")
        reset.binding.saveButton.performClick()
        waitFor { reset.isFinishing }
        assertEquals("new-pass-2", passwordOf("anna"))
        assertEquals(ResourceTools.getString(R.string.recover_password_is_set), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyPhoneShowsItsError() {
        val phone = open<PasswordPhoneActivity>()
        phone.binding.sendSMSButton.performClick()
        waitFor { snackbarText(phone) == ResourceTools.getString(R.string.recover_phone_is_empty) }
    }

    @Test
    fun changesAPasswordAndRefusesATooShortOne() {
        signIn("anna")
        val screen = open<PasswordChangeActivity>()
        // The old password is always anna's sign-in password, so only the new password, typed
        // twice, varies.
        fun apply(new: String) = with(screen.binding) {
            passwordOldEdit.setText("anna-pass-1")
            passwordNewEdit.setText(new)
            passwordConfirmEdit.setText(new)
            applyButton.performClick()
        }
        apply("short")
        waitFor { snackbarText(screen) == ResourceTools.getString(R.string.incorrect_param_password_too_short) }
        // The refused attempt leaves the stored password unchanged.
        assertEquals("anna-pass-1", passwordOf("anna"))

        apply("Better-pass-3")
        waitFor { screen.isFinishing }
        assertEquals("Better-pass-3", passwordOf("anna"))
        assertEquals(ResourceTools.getString(R.string.profile_password_changed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theStrengthMeterScoresLengthCaseAndDigitsAndFlagsAMismatch() {
        val mismatch = ResourceTools.getString(R.string.recover_password_and_confirm_not_equal)
        with(open<PasswordChangeActivity>().binding) {
            // Worked pairs: "abc" scores 1, eight lower-case letters 2, a capital added 3, a ninth
            // letter 4, two digits added 5, and nine digits alone 3.
            for ((password, score) in listOf("abc" to 1, "abcdefgh" to 2, "Abcdefgh" to 3, "Abcdefghi" to 4,
                    "Abcdefgh12" to 5, "123456789" to 3)) {
                passwordNewEdit.setText(password)
                // Advances the main looper clock by 300 ms so a meter update posted with a delay
                // has run before the check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                assertEquals(password, score, complexPasswordProgress.progress)
                assertEquals(ResourceTools.getString("recover_password_complex_$score"), complexPasswordLabel.text.toString())
                // The confirm field stays empty in the loop, so every score comes with the
                // mismatch label.
                assertEquals(mismatch, complexConfirmLabel.text.toString())
            }
            passwordConfirmEdit.setText("123456789")
            // Once confirm equals "123456789", the confirm label shows that password's score text,
            // complex_3, instead of the mismatch.
            assertEquals(ResourceTools.getString(R.string.recover_password_complex_3), complexConfirmLabel.text.toString())
            passwordNewEdit.setText("")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // Clearing the new password resets the meter to 0 and blanks its label, while confirm
            // no longer matches.
            assertEquals(0, complexPasswordProgress.progress)
            assertEquals("", complexPasswordLabel.text.toString())
            assertEquals(mismatch, complexConfirmLabel.text.toString())
        }
    }

    @Test
    fun listsTheLegalDocumentsAndOpensOne() {
        val list = open<DocumentListActivity>()
        waitFor { list.binding.documentsList.adapter!!.itemCount == 2 }
        // Two waits: first for both documents to load, then for row 1 to be laid out so its holder
        // can be fetched.
        waitFor { list.binding.documentsList.findViewHolderForAdapterPosition(1) != null }
        val row = list.binding.documentsList.findViewHolderForAdapterPosition(1) as DocumentViewHolder
        assertEquals("Privacy policy", row.binding.documentTitle.text.toString())

        row.binding.documentButton.performClick()
        // The document screen is built from the intent the row's button started, and takes its
        // title from the row.
        val document = open<DocumentActivity>(shadowOf(list).nextStartedActivity)
        assertEquals("Privacy policy", document.binding.toolbar.toolbarTitle.text.toString())
        // The viewer gets the downloaded file, and reports as its errors that it can't open it
        // here: its PDF library is native code, which this JVM can't load.
        waitFor { snackbarText(document)?.contains("PdfiumCore.nativeOpen") == true }
    }

    @Test
    fun listsTheDocumentsOfTheSignedInClientsContract() {
        signIn("anna")
        // For anna, contract 102 lists three documents.
        val list = open<DocumentListActivity>(Intent().putExtra(DocumentListPresenter.CONTRACT_ID, 102))
        waitFor { list.binding.documentsList.adapter!!.itemCount == 3 }

        // Contract 999 is refused with the contract-id error snackbar.
        val other = open<DocumentListActivity>(Intent().putExtra(DocumentListPresenter.CONTRACT_ID, 999))
        waitFor { snackbarText(other) == ResourceTools.getString(R.string.incorrect_param_contractid) }
    }

    @Test
    fun copiesTheAboutDetailsToTheClipboard() {
        signIn("anna")
        val about = open<AboutActivity>()
        // The header shows anna's client hash, c1a7e0.
        assertEquals("c1a7e0", about.binding.hashHeaderText.text.toString())

        about.binding.copyButton.performClick()
        val copied = about.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        val lines = copied.lines()
        // The copied text has one item per line, with the app version first and the client hash on
        // the fourth line.
        assertEquals("App version: ${App.version}", lines[0])
        assertEquals("Client hash: c1a7e0", lines[3])
        waitFor { snackbarText(about) == ResourceTools.getString(R.string.about_info_copied) }
    }

    @Test
    fun savesPrivacyAndConsents() {
        signIn("anna")
        val screen = open<PrivacyConsentActivity>()
        waitFor { screen.binding.consentList.findViewHolderForAdapterPosition(0) != null }
        assertTrue(screen.binding.checkVisibleToOthers.isChecked)
        assertFalse(screen.binding.checkShowContactInfoToOthers.isChecked)
        val newsletter = screen.binding.consentList.findViewHolderForAdapterPosition(0) as PrivacyConsentViewHolder
        assertEquals("News by e-mail", newsletter.binding.selectItem.text.toString())
        assertTrue(newsletter.binding.selectItem.isChecked)

        // Each click toggles a setting: contact info goes from off to on, and the newsletter
        // consent from on to off.
        screen.binding.checkShowContactInfoToOthers.performClick()
        newsletter.binding.selectItem.performClick()
        screen.binding.savePrivacy.performClick()
        waitFor { screen.isFinishing }
        // Once the screen finishes, privacy and consents are checked on the client's server
        // record.
        val privacy = client().getAsJsonObject("privacy")
        assertTrue(privacy.get("visibleToOthers").asBoolean)
        assertTrue(privacy.get("showContactInfoToOthers").asBoolean)
        assertFalse(client().list("consents").find("key", "newsletter")!!.get("state").asBoolean)
    }

    @Test
    fun uploadsTheAvatarAndTheFaceIdPhotoAsMultipart() {
        signIn("anna")
        // Arbitrary bytes written to a temp .jpg, so the upload and the file served back can be
        // compared byte for byte.
        val image = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 13, 10, 45, 45, 0, 7)) }

        // await runs the Rx call, and single takes its one result, whose text is then used as the
        // photo URL.
        val avatar = await(AvatarRx.setAvatar(null, image)).single()
        assertEquals(avatar.text, ClientRx.directClient!!.photo)
        assertEquals(avatar.text, client().get("photo").asString)
        // Fetches that URL with a plain OkHttp client, so the bytes come from the server and not
        // from the app.
        val served = OkHttpClient().newCall(Request.Builder().url(avatar.text!!).build()).execute().body!!.bytes()
        assertArrayEquals(image.readBytes(), served)

        // The Face ID photo takes the same upload path, and its returned text must equal the
        // record's faceIdPhoto.
        val face = await(FaceIdRx.setFaceIdPhoto(null, image)).single()
        assertEquals(face.text, client().get("faceIdPhoto").asString)
    }
}
