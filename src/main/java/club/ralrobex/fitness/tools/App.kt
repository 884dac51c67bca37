package club.ralrobex.fitness.tools

import android.app.Application
import android.content.SharedPreferences

import club.ralrobex.fitness.data_entry.Version
import club.ralrobex.fitness.data_entry._DIComponent
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.Rx

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.util.Date

@Suppress("PropertyName")
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider has done this on a device; a host that starts no content providers
        // with the app (Robolectric) needs it here, or Crashlytics has no FirebaseApp.
        FirebaseApp.initializeApp(this)
        init(this)
        checkGoogleServicesAvailable()
    }

    override fun onTerminate() {
        super.onTerminate()
        destroyApp()
    }

    /** Инициализация при старте приложения: context, SharedPreferences (с учетом логина) и версия */
    fun init(app: App) {
        // Settings are read first from the shared file to get "login". A non-empty login switches
        // prefs to a per-user file "<login>_<package>_preferences", so each login keeps its own
        // settings.
        var prefName = "${packageName}_preferences"
        context = app
        prefs = context!!.getSharedPreferences(prefName, MODE_PRIVATE)
        var login: String? = prefs!!.getString("login", "")
        if (!login.isNullOrEmpty()) {
            prefName = "${login}_${packageName}_preferences"
            prefs = context!!.getSharedPreferences(prefName, MODE_PRIVATE)
        }
        appVersion = Tools.appVersion
        serverUrl = System.getProperty(SERVER_URL_SETTING)
        // An empty handler swallows every RxJava error that reaches the global handler, instead of
        // letting the default handler crash the process.
        RxJavaPlugins.setErrorHandler { }
    }

    fun destroyApp() {
        Rx.dispose(ClientRx::class.java.name)
        context = null
        prefs = null
    }

    private fun checkGoogleServicesAvailable() {
        val resultCode: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context!!)
        if (resultCode == ConnectionResult.SUCCESS) {
            isGoogleServiceAvailable = true
        }
    }

    companion object {
        var prefs: SharedPreferences? = null

        val version: Version
            get() { return appVersion ?: _DIComponent.create().version }

        fun setVersion(release: String?, build: Int) {
            // The version is created on first use so that release and build go onto the same
            // cached object that `version` returns. A null release keeps the current one.
            if (appVersion == null) appVersion = _DIComponent.create().version
            if (release != null) appVersion!!.release = release
            appVersion!!.build = build.toLong()
        }

        /**
         * The getter falls back to a new, unattached App() when nothing is stored. The setter
         * keeps only the first non-null App and ignores later values.
         */
        var context: App?
            get() { return appContext ?: App() }
            set(app) {
                if (appContext == null) appContext = app
            }

        private var appContext: App? = null
        private var appVersion: Version? = null

        var lastCall: Date? = null
        var lastProgress: Date? = null

        /** The setting that points the app at another server (e.g. http://127.0.0.1:8080), read at start. */
        const val SERVER_URL_SETTING = "fitness.server.url"
        /** The server address from that setting; null when it is not set. */
        var serverUrl: String? = null

        var showRequestPermissionForNotifications = true
        var isGoogleServiceAvailable = false

        const val SECOND_IN_MILLISECONDS = 1000
    }
}
