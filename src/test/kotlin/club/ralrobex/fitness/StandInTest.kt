package club.ralrobex.fitness

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewOverlay
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.model_rx.ApiHmacRx
import club.ralrobex.fitness.model_rx.ApiJwtRx
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.ClubZoneRx
import club.ralrobex.fitness.model_rx.FaceIdRx
import club.ralrobex.fitness.model_rx.FcmRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.LockerRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.service_storage.Shared
import club.ralrobex.fitness.stub.StubServer
import club.ralrobex.fitness.stub.find
import club.ralrobex.fitness.stub.list
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.ResourceTools

import io.reactivex.rxjava3.core.Observable

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Base of the tests that run the app against the stand-in server (stubs/server). One server per
 * JVM (per Robolectric sandbox: a sandbox has its own copy of static state), started on first use;
 * each test class points the app at it before the app starts, and each test begins with the
 * sample data and no signed-in client.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    companion object {
        val server: StubServer by lazy { StubServer.start() }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() {
            System.setProperty(App.SERVER_URL_SETTING, server.url)
        }

        /**
         * A snackbar of an earlier test would still count as shown (its timeout went with that test's
         * looper), so a new one would wait while it hides, held only weakly, and a garbage collection
         * could lose it. On a device it would have timed out long before: a test begins with none.
         */
        fun forgetTheSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun startFromTheSampleData() {
        val app = RuntimeEnvironment.getApplication() as App
        server.reset()
        server.amxKey = app.getString(R.string.amx)
        // App keeps the first App it is given (a process has one); here each test has its own.
        App::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
        app.init(app)
        forgetTheSnackbars()
        FaceIdRx.setFaceIdLater = false
        // Online, as a device with the internet is.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        Shared.destroy()
        listOf(TokenRx, LanguageRx, ClubZoneRx).forEach { Rx.dispose(it::class.java.name) }
        TokenRx.token = null
        ClientRx.directClient = null
        ApiJwtRx.map = emptyMap()
        ApiHmacRx.map = emptyMap()
        LanguageRx.directLanguages.clear()
        ClubZoneRx.directClubZones.clear()
        FcmRx.directMessages.clear()
        LockerRx.getLockerData().lockerTypes = emptyList()
    }

    /**
     * A test's screens are not destroyed, so the work they started would go on into the next test,
     * and a snackbar of its errors would push that test's own aside: it ends with the test, as each
     * screen's onDestroy ends it (Rx.dispose).
     */
    @After
    fun endTheScreensWork() {
        val disposals = Rx::class.java.getDeclaredField("disposals").apply { isAccessible = true }.get(Rx) as Map<*, *>
        synchronized(Rx) { disposals.keys.toList() }.forEach { Rx.dispose(it!!) }
    }

    /** ResourceTools keeps the texts of the language it was given last (a process has one); here a test's language ends with the test. */
    @After
    fun forgetTheLanguagesTexts() {
        ResourceTools::class.java.getDeclaredField("localizedContext").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Signs the client in as the login screen does (token, then the client), through TokenRx and
     * ClientRx; the password defaults to the one the server's data holds for the login.
     */
    fun signIn(login: String, password: String = passwordOf(login)): Client {
        Shared.updatePreferences(login)
        TokenRx.setToken(await(TokenRx.createServerToken(login, password)).single(), Date())
        return await(ClientRx.getServerClient()).single()
    }

    /** Sets the training to begin days after today at 18:00 (for an hour), as the server writes dates. */
    fun moveTraining(id: Int, days: Int) {
        val day = Calendar.getInstance().apply { add(Calendar.DATE, days); set(Calendar.HOUR_OF_DAY, 18) }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:00:00", Locale.US)
        server.data.list("trainings").find("trainingId", id)!!.apply {
            addProperty("beginDate", format.format(day.time))
            addProperty("endDate", format.format(day.apply { add(Calendar.HOUR_OF_DAY, 1) }.time))
        }
    }

    fun passwordOf(login: String): String = server.data.list("accounts").find("login", login)!!.get("password").asString

    /** Runs the main looper until the condition holds (Rx work runs on io threads and ends on the main thread). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The items of the observable, once it completes; its error is thrown. */
    fun <T : Any> await(observable: Observable<T>): List<T> {
        val items = Collections.synchronizedList(ArrayList<T>())
        val error = AtomicReference<Throwable>()
        val done = AtomicBoolean()
        observable.subscribe({ items.add(it) }, { error.set(it); done.set(true) }, { done.set(true) })
        waitFor { done.get() }
        error.get()?.let { throw it }
        return items
    }

    /** The error the observable ends with. */
    fun <T : Any> awaitError(observable: Observable<T>): Throwable =
        runCatching { await(observable) }.exceptionOrNull() ?: throw AssertionError("no error")

    /** Starts the screen as its opener does: an intent with these extras (Int, String or Boolean). */
    fun <T : Activity> start(screen: Class<T>, vararg extras: Pair<String, Any>): T = start(screen,
        Intent(RuntimeEnvironment.getApplication(), screen).apply {
            extras.forEach { (key, value) ->
                when (value) {
                    is Int -> putExtra(key, value)
                    is Boolean -> putExtra(key, value)
                    else -> putExtra(key, value.toString())
                }
            }
        })

    fun <T : Activity> start(screen: Class<T>, intent: Intent): T = Robolectric.buildActivity(screen, intent).setup().get()

    /** Answers the confirmation dialog shown last (Yes or No), and waits until it has closed. */
    fun answerDialog(yes: Boolean = true) {
        waitFor { shownDialog<AlertDialog>() != null }
        val dialog = shownDialog<AlertDialog>()!!
        dialog.getButton(if (yes) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { !dialog.isShowing }
    }

    /** The view once it shows (list rows are laid out some time after their data comes). */
    fun shown(lookup: () -> View?): View {
        var view: View? = null
        waitFor { lookup()?.takeIf { it.isShown }.also { view = it } != null }
        return view!!
    }

    /** The view of that id in the list's row at that position, when the row is laid out. */
    fun RecyclerView.row(position: Int, id: Int): View? = findViewHolderForAdapterPosition(position)?.itemView?.findViewById(id)

    /** How many badges show over the view (BadgeUtils draws them in the view's overlay). */
    fun badgesOver(view: View?): Int {
        val group = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup").apply { isAccessible = true }.get(view!!.overlay)
        return (group.javaClass.getDeclaredField("mDrawables").apply { isAccessible = true }.get(group) as List<*>?)?.size ?: 0
    }

    /** The dialog of that kind shown last that still shows (the progress dialog may show over it). */
    inline fun <reified T : Dialog> shownDialog(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /**
     * The text the screen shows in its snackbar now, if any. Once read, the snackbar's time runs out
     * (LENGTH_LONG and its two animations), as a device's clock would run it out before the user's
     * next step: the next snackbar then shows at once, not waiting (weakly held) behind this one.
     */
    fun snackbarText(activity: Activity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
            ?.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) }
}
