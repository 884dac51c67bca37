/*
 * Runs the app's start path under Robolectric. LaunchActivity is started as the system or a push
 * message's deep link would start it, and each following screen is built from the intent the
 * previous one started. open asserts that intent's class before starting it. The tests cover a
 * signed-out start, login errors, saved credentials, a restart with the stored token, deep links,
 * and a push message turned into a notification. The @After step stops the chat hub connection
 * that the main screen opens, so it does not outlive the test.
 */
package club.ralrobex.fitness.ui_activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.StandInTest
import club.ralrobex.fitness.model_rx.FcmRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.service_network.ChatService
import club.ralrobex.fitness.service_network.FcmService
import club.ralrobex.fitness.service_storage.Shared
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.ResourceTools

import com.google.firebase.messaging.RemoteMessage

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: the launcher, the start and login screens, and push messages. */
class StartScreensTest : StandInTest() {
    /**
     * Cast to App so the test can call init when it simulates a fresh start.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun stopTheHubConnection() {
        // the main screen connects to the chat hub
        ChatService.hubConnection?.stop()?.blockingAwait()
    }

    /** The launcher as the system starts it (or as a push message's deep link does). */
    private fun launch(action: String = Intent.ACTION_MAIN, id: String? = null): LaunchActivity =
        start(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java).setAction(action).putExtra("Id", id))

    /** The screen the activity opened last, once it has (the start screen's permission request is passed over). */
    private fun next(from: Activity): Intent {
        var next: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }.also { next = it } != null }
        return next!!
    }

    private inline fun <reified T : Activity> open(intent: Intent): T {
        // Fails with the expected and actual class names, before a wrong activity is built.
        assertEquals(T::class.java.name, intent.component!!.className)
        return start(T::class.java, intent)
    }

    @Test
    fun startsSignedOutOnTheStartScreen() {
        val launch = launch()
        val startScreen = open<StartActivity>(next(launch))
        // The launcher finishes once it has forwarded to the start screen.
        assertTrue(launch.isFinishing)
        assertEquals(View.VISIBLE, startScreen.binding.container.visibility)
        // The start screen shows App.version.
        assertEquals(App.version.toString(), startScreen.binding.version.text.toString())
    }

    @Test
    fun signsInAfterAnEmptyFieldAndAWrongPasswordInTheClientsLanguage() {
        Shared.updatePreferences("boris")
        // Sets Boris's preferences and English before signing in, so the switch to his own
        // language, ru, can be seen after the login.
        LanguageRx.setLanguageCode("en", false)
        val startScreen = open<StartActivity>(next(launch()))
        startScreen.binding.loginButton.performClick()
        val login = open<LoginActivity>(next(startScreen))
        // This local signIn shadows the inherited one. A null error means the attempt is expected
        // to succeed, so nothing is awaited.
        fun signIn(name: String, password: String, error: Int?) = with(login.binding) {
            loginEdit.setText(name)
            passwordEdit.setText(password)
            loginButton.performClick()
            if (error != null) waitFor { snackbarText(login) == ResourceTools.getString(error) }
        }
        login.binding.recoveryButton.performClick()
        assertEquals(PasswordPhoneActivity::class.java.name, next(login).component!!.className)
        login.binding.termsButton.performClick()
        assertEquals(DocumentListActivity::class.java.name, next(login).component!!.className)
        // Checked in order: empty login, empty password, wrong password. None of them leaves a
        // token.
        signIn("", "boris-pass-1", R.string.login_empty)
        signIn("boris", "", R.string.login_password_empty)
        signIn("boris", "wrong", R.string.incorrect_param_login_or_password)
        assertTrue(TokenRx.directToken.isEmpty())

        signIn("boris", "boris-pass-1", null)
        assertEquals(MainActivity::class.java.name, next(login).component!!.className)
        // The server session holding the new access token belongs to client 2, Boris.
        assertEquals(2, server.data.list("sessions").find("accessToken", TokenRx.directToken.accessToken!!)!!.get("clientId").asInt)
        assertEquals("ru", LanguageRx.getLanguageCode())
        // The app's strings now come from the Russian resources.
        assertEquals("Вход", ResourceTools.getString(R.string.login_title))
        assertTrue(BaseActivity.pref.getBoolean("autoLogin", false))
    }

    @Test
    fun aWrongPasswordLeavesNoSignInForTheStartScreen() {
        val startScreen = open<StartActivity>(next(launch()))
        startScreen.binding.loginButton.performClick()
        val login = open<LoginActivity>(next(startScreen))
        login.binding.loginEdit.setText("anna")
        login.binding.passwordEdit.setText("wrong")
        login.binding.loginButton.performClick()
        waitFor { snackbarText(login) == ResourceTools.getString(R.string.incorrect_param_login_or_password) }
        login.binding.toolbar.closeButton.performClick()
        // Closing the login after a failed attempt returns to the start screen with its container
        // visible, so no sign-in is attempted.
        assertEquals(View.VISIBLE, open<StartActivity>(next(login)).binding.container.visibility)
    }

    @Test
    fun theStartScreenSignsInAgainWithTheSavedCredentials() {
        // Saved credentials with autoLogin on make the start screen pass straight on to the login.
        BaseActivity.pref.edit().putBoolean("autoLogin", true).putString("login", "anna").putString("password", "anna-pass-1").apply()
        val startScreen = open<StartActivity>(next(launch()))
        // The container stays hidden while the saved credentials are used.
        assertEquals(View.GONE, startScreen.binding.container.visibility)
        val login = open<LoginActivity>(next(startScreen))
        assertEquals(MainActivity::class.java.name, next(login).component!!.className)
        assertTrue(TokenRx.isDirectLogged)
    }

    @Test
    fun startsAgainSignedInOnTheMainScreenAndTheEntranceWhenAFacePhotoIsNeeded() {
        signIn("anna")
        // The server now asks this client for a face photo, which makes the launcher also open the
        // entrance screen.
        server.data.list("clients").find("clientId", 1)!!.addProperty("needToAcquirePhotoForFaceId", true)
        val refreshToken = TokenRx.directToken.refreshToken
        // The app starts anew: the token is read from the signed-in login's settings.
        TokenRx.token = null
        // Clearing the token and Shared and then calling init again mimics a new process that
        // reads the stored login's settings.
        Shared.destroy()
        app.init(app)
        val launch = launch()
        // Both open at once, the entrance over the main screen.
        assertEquals(EntranceActivity::class.java.name, next(launch).component!!.className)
        val screen = open<MainActivity>(next(launch))
        // Starting again exchanges the stored refresh token for a new one.
        assertTrue(refreshToken != TokenRx.directToken.refreshToken)
        waitFor { screen.binding.navigation.isShown }
    }

    @Test
    fun startsSignedInOnTheMainScreenWhenTheLanguagesCantBeHad() {
        signIn("anna")
        // Setting "languages" to "none" stands for the languages being unavailable. The launcher
        // still opens the main screen.
        server.data.addProperty("languages", "none")
        assertEquals(MainActivity::class.java.name, next(launch()).component!!.className)
    }

    @Test
    fun aPushMessagesDeepLinkOpensItsScreen() {
        signIn("anna")
        for ((action, screen, key) in listOf(
            Triple("TRAINER", TrainerActivity::class.java, "trainerId"),
            Triple("TRAINING", TrainingActivity::class.java, "trainingId"),
            Triple("CONTRACT", ContractActivity::class.java, "contractId"),
            Triple("CLIENT", ClientActivity::class.java, "clientId"))) {
            // The string Id "7" arrives at each target screen as the int extra 7 under that
            // screen's key.
            val opened = next(launch("club.ralrobex.fitness.$action", "7"))
            assertEquals(screen.name, opened.component!!.className)
            assertEquals(7, opened.getIntExtra(key, 0))
        }
        // Without an Id, the TRAINER action falls back to the main screen.
        val main = next(launch("club.ralrobex.fitness.TRAINER"))
        assertEquals(MainActivity::class.java.name, main.component!!.className)
    }

    @Test
    fun aPushMessageIsSavedShownAndOpensItsNotification() {
        signIn("anna")
        // The message carries Title, Body and Id as data entries.
        val message = RemoteMessage.Builder("fitness@fcm.googleapis.com").addData("Title", "Pool closed on Monday")
            .addData("Body", "The Riverside pool is closed for cleaning on Monday.").addData("Id", "501").build()
        Robolectric.setupService(FcmService::class.java).onMessageReceived(message)
        // The service stores the message in FcmRx as well as posting a notification.
        assertEquals("Pool closed on Monday", FcmRx.directMessages.single().title)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Pool closed on Monday", shadowOf(shown).contentTitle)
        // The notification's content intent is unwrapped through its shadow and used to start the
        // main screen.
        val main = open<MainActivity>(shadowOf(shown.contentIntent).savedIntent)
        waitFor { main.findViewById<View>(R.id.notification_title)?.isShown == true }
        // The message's Id, 501, reaches the main screen as the int extra mailingId.
        assertEquals(501, main.intent.getIntExtra("mailingId", 0))
    }
}
