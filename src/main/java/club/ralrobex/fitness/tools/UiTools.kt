/*
 * Singleton of UI helpers for locale and font setup, launching activities or other apps, reporting
 * errors, turning server replies into failing Observables, badges, a delayed progress dialog and a
 * password-strength watcher. The progress methods share App.lastProgress and the "progress"
 * fragment tag: a hide stamps the time, and a show still waiting on its 500 ms delay skips itself
 * when that stamp is at most 500 ms old. Badges made by showBadge are kept in the context's
 * BadgesInterface list so that hideBadges can later detach them all and empty the list.
 */
package club.ralrobex.fitness.tools

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.model_listener.BadgesInterface
import club.ralrobex.fitness.model_rx.FaceIdRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.ui_activity.BaseActivity
import club.ralrobex.fitness.ui_dialog.ProgressDialog
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object UiTools {

    /**
     * A fresh Configuration is built and given only the locale before it is applied to this
     * context's resources, and the JVM default locale is changed too.
     */
    fun setLanguage(context: Context, language: String?) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        context.getResources().updateConfiguration(config, context.getResources()
            .getDisplayMetrics())
        // the texts the code reads through ResourceTools follow too
        ResourceTools.setLocalContext(language)
    }

    /**
     * Installs a global ViewPump with a Calligraphy interceptor, so views inflated after this call
     * get fontPath unless their XML sets R.attr.fontPath; views inflated earlier keep their font.
     */
    fun setFont(fontPath: String?) {
        val config = CalligraphyConfig.Builder()
            .setDefaultFontPath(fontPath)
            .setFontAttrId(R.attr.fontPath)
            .build()
        ViewPump.init(ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(config))
            .build())
    }

    /**
     * Each call loads a new Typeface from assets; App.context must already be set, or the !!
     * throws.
     */
    fun fontBold(): Typeface {
        return Typeface.createFromAsset(App.context!!.assets, "fonts/Roboto-Bold.otf")
    }

    fun fontMedium(): Typeface {
        return Typeface.createFromAsset(App.context!!.assets, "fonts/Roboto-Medium.otf")
    }

    fun fontRegular(): Typeface {
        return Typeface.createFromAsset(App.context!!.assets, "fonts/Roboto-Regular.otf")
    }

    /**
     * With newTask the started activity begins a cleared task, so back does not return to earlier
     * screens; finish closes the caller after the start.
     */
    fun openActivity(activity: Activity, activityClass: Class<*>?, finish: Boolean,
                     newTask: Boolean) {
        val intent = Intent(activity, activityClass)
        if (newTask) {
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        if (finish) {
            activity.finish()
        }
    }

    /**
     * An installed package is opened through its launch intent; otherwise the url is opened with
     * ACTION_VIEW, and a null url returns without doing anything.
     */
    fun openAppOrBrowser(activity: Activity, packageName: String?, url: String?) {
        val intent: Intent?
        if (isPackageInstalled(activity, packageName)) {
            intent = activity.packageManager.getLaunchIntentForPackage(packageName!!)
        } else {
            if (url == null) {
                return
            }
            intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
        }
        activity.startActivity(intent)
    }

    /**
     * Installation is judged by whether getPackageInfo succeeds; NameNotFoundException maps to
     * false, and a null name makes the !! throw.
     */
    fun isPackageInstalled(context: Context, targetPackage: String?): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(targetPackage!!, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Same as the overload above, but also copies extras: for example, "id" to 5 becomes an Int
     * extra, while "id" to 5L is skipped.
     */
    fun openActivity(
        activity: Activity,
        activityClass: Class<*>?,
        finish: Boolean,
        newTask: Boolean,
        extra: Map<String, Any?>
    ) {
        val intent = Intent(activity, activityClass)
        if (newTask) {
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Only Int, String, Boolean and Float values become extras; null values and values of any
        // other type are dropped without error.
        for ((key, value) in extra) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
            }
        }
        activity.startActivity(intent)
        if (finish) {
            activity.finish()
        }
    }

    /**
     * The text is also printed even when no view is given.
     */
    fun showText(view: CoordinatorLayout?, text: String?) {
        // A null or empty text shows no Snackbar and prints nothing in the overload below.
        if (view != null && text != null && !text.isEmpty())
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        showText(text)
    }

    fun showText(text: String?) {
        if (text != null && !text.isEmpty())
            println(text)
    }

    /**
     * Snackbar text is the throwable's message when it is non-empty, else the
     * undefined_server_error string for both null and empty messages; the throwable is then passed
     * to showError, so it is printed and sent to Crashlytics even when view is null.
     */
    fun showError(view: CoordinatorLayout?, throwable: Throwable) {
        if (view != null)
            if (throwable.message != null) {
                if (!throwable.message.isNullOrEmpty()) {
                    Snackbar.make(view, throwable.message!!, Snackbar.LENGTH_LONG).show()
                } else {
                    Snackbar.make(view, ResourceTools.getString(R.string.undefined_server_error), Snackbar.LENGTH_LONG).
                    show()
                }
            } else {
                Snackbar.make(view, ResourceTools.getString(R.string.undefined_server_error), Snackbar.LENGTH_LONG).
                show()
            }
        showError(throwable)
    }

    /**
     * Every call prints the message or the fallback text, records the throwable in Crashlytics and
     * prints its stack trace.
     */
    fun showError(throwable: Throwable) {
        if (throwable.message != null) {
            if (!throwable.message.isNullOrEmpty()) {
                println(throwable.message)
            } else {
                println(ResourceTools.getString(R.string.undefined_server_error))
            }
        } else {
            println(ResourceTools.getString(R.string.undefined_server_error))
        }
        FirebaseCrashlytics.getInstance().recordException(throwable)
        throwable.printStackTrace()
    }

    /**
     * Emits nothing and fails at once with an IOException carrying text, so the message reaches
     * the subscriber's onError.
     */
    fun <T : Any> getError(text: String?): Observable<T> {
        return Observable.error(IOException(text))
    }

    /**
     * Picks the failure message by precedence. A null reply gives error_internet formatted with 0
     * and undefined_server_error. An empty error gives the reply text when present, else
     * error_internet with code and error. Otherwise the error is lowercased and looked up as a
     * resource name: "EXPIRED" looks up "expired".
     */
    fun <T : Any> getError(message: ApiBase?): Observable<T> {
        println(message?.error)
        println(message?.text)
        if (message == null) return getError(ResourceTools.getString(R.string.error_internet, 0,
            ResourceTools.getString(R.string.undefined_server_error)))
        if (message.error.isNullOrEmpty()) {
            return if (message.text.isNullOrEmpty()) {
                getError(ResourceTools.getString(R.string.error_internet, message.code,
                    message.error))
            } else {
                getError(message.text)
            }
        }
        return try {
            // The server error code is looked up as a string resource name; an unknown name
            // falls back below
            getError(ResourceTools.getString(message.error!!.lowercase(Locale.getDefault()))
                .ifEmpty { throw Resources.NotFoundException(message.error) })
        } catch (exception: Exception) {
            // Reached when the lookup yields an empty string or throws; it uses the same choice as
            // the empty-error branch.
            if (message.text.isNullOrEmpty()) {
                getError(ResourceTools.getString(R.string.error_internet, message.code,
                    message.error))
            } else {
                getError(message.text)
            }
        }
    }

    /**
     * The badge is built in the first global layout callback, after the view has been laid out.
     * Number 0 hides it, a negative number shows it with its number cleared, and a positive number
     * shows that number. Work is done only when context implements BadgesInterface.
     */
    fun showBadge(context: Context?, view: View, number: Int, vertical: Int, horizontal: Int) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (context is BadgesInterface) {
                    val badgeDrawable = BadgeDrawable.create(context)
                    if (number == 0) {
                        badgeDrawable.isVisible = false
                    } else {
                        badgeDrawable.isVisible = true
                        if (number < 0) {
                            badgeDrawable.clearNumber()
                        } else {
                            badgeDrawable.number = number
                        }
                    }
                    badgeDrawable.backgroundColor = ResourceTools.getColor(R.color.red)
                    badgeDrawable.verticalOffset = vertical
                    badgeDrawable.horizontalOffset = horizontal
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, view)
                    // The listener removes itself so that later layout passes do not attach
                    // another badge.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Stored so that hideBadges can detach this badge later.
                    context.badges.add(badgeDrawable)
                }
            }
        })
    }

    /**
     * The context must implement BadgesInterface, or the cast throws. The view must be non-null
     * whenever the list holds a badge, because of the !! in the loop. The list is emptied
     * afterwards, so a second call detaches nothing.
     */
    fun hideBadges(context: Context, view: View?) {
        val list = (context as BadgesInterface).badges
        for (badge in list) {
            BadgeUtils.detachBadgeDrawable(badge, view!!)
        }
        list.clear()
    }

    /**
     * getOrCreateBadge reuses the menu item's existing badge. It is visible only for a positive
     * count: 3 shows "3", and 0 or a negative count hides it.
     */
    fun bottomBadge(navigation: BottomNavigationView, menuId: Int, number: Int): BadgeDrawable {
        val badge = navigation.getOrCreateBadge(menuId)
        badge.verticalOffset = ResourceTools.getDimension(R.dimen.bottom_badge_vertical)
        badge.horizontalOffset = ResourceTools.getDimension(R.dimen.bottom_badge_horizontal)
        badge.number = number
        badge.isVisible = number > 0
        return badge
    }

    /**
     * Dispatches on the view's context type; BaseActivity is checked first, and any other context
     * shows nothing.
     */
    fun showProgress(view: View) {
        when (val context = view.context) {
            is BaseActivity -> showProgress(context)
            is FragmentActivity -> showProgress(context)
        }
    }

    /**
     * The dialog is shown only after 500 ms on the main thread. A task that hides within that
     * window never shows it: a show at t=0 and a hide at t=300 stamp lastProgress at 300, and at
     * t=500 the gap is 200, which is at most 500, so it skips. The subscription is registered
     * through Rx.addDisposal under this context.
     */
    fun showProgress(context: BaseActivity) {
        val disposable = Completable
            .complete()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Skip if the progress was hidden less than 500 ms ago
                val now = Date()
                if (App.lastProgress != null && now.time - App.lastProgress!!.time <= 500) {
                    return@subscribe
                }
                val fragmentManager: FragmentManager = context.supportFragmentManager
                val fragment = fragmentManager.findFragmentByTag("progress")
                // An existing "progress" fragment means a dialog is already up, so a repeated show
                // does not add a second one.
                if (fragment == null) {
                    val progress = ProgressDialog()
                    // Cancelable, so the user can close the dialog.
                    progress.isCancelable = true
                    progress.show(fragmentManager, "progress")
                }
            }, { throwable ->
                showError(throwable)
            })
        Rx.addDisposal(context, disposable)
    }

    /**
     * Same steps as the BaseActivity overload, for any FragmentActivity.
     */
    fun showProgress(context: FragmentActivity) {
        val disposable = Completable
            .complete()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Skip if the progress was hidden less than 500 ms ago
                val now = Date()
                if (App.lastProgress != null && now.time - App.lastProgress!!.time <= 500) {
                    return@subscribe
                }
                val fragmentManager = context.supportFragmentManager
                val fragment = fragmentManager.findFragmentByTag("progress")
                if (fragment == null) {
                    val progress = ProgressDialog()
                    progress.isCancelable = true
                    progress.show(fragmentManager, "progress")
                }
            }, { throwable ->
                showError(throwable)
            })
        Rx.addDisposal(context, disposable)
    }

    /**
     * Dispatches like showProgress(view); any other context hides nothing.
     */
    fun hideProgress(view: View) {
        when (val context = view.context) {
            is BaseActivity -> hideProgress(context)
            is FragmentActivity -> hideProgress(context)
        }
    }

    /**
     * The time is stamped before dismissing so that any show still waiting on its delay sees a
     * fresh lastProgress and skips. Every fragment tagged "progress" is cast to ProgressDialog, so
     * that tag must be used only for it. The same dismissal runs again 1000 ms later on the main
     * thread.
     */
    fun hideProgress(context: BaseActivity) {
        App.lastProgress = Date()
        val list = context.supportFragmentManager.fragments
        for (fragment in list) {
            if (fragment?.tag == "progress") (fragment as ProgressDialog).dismiss()
        }
        // Dismiss again later in case a delayed show slipped through
        val disposable = Completable
            .complete()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = context.supportFragmentManager.fragments
                for (fragment in list) {
                    if (fragment?.tag == "progress") (fragment as ProgressDialog).dismiss()
                }
            }, { throwable ->
                showError(throwable)
            })
        Rx.addDisposal(context, disposable)
    }

    /**
     * Same steps as the BaseActivity overload, for any FragmentActivity.
     */
    fun hideProgress(context: FragmentActivity) {
        App.lastProgress = Date()
        val list = context.supportFragmentManager.fragments
        for (fragment in list) {
            if (fragment?.tag == "progress") (fragment as ProgressDialog).dismiss()
        }

        // Dismiss again later in case a delayed show slipped through
        val disposable = Completable
            .complete()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = context.supportFragmentManager.fragments
                for (fragment in list) {
                    if (fragment?.tag == "progress") (fragment as ProgressDialog).dismiss()
                }
            }, { throwable ->
                showError(throwable)
            })
        Rx.addDisposal(context, disposable)
    }

    /**
     * Builds a watcher for one of the two password fields. label is that field's own label, and
     * its id is compared with passwordLabel and confirmLabel to tell which field is being edited.
     */
    fun getTextWatcher(
        progress: ProgressBar,
        label: TextView,
        passwordLabel: TextView,
        confirmLabel: TextView,
        passwordEdit: EditText,
        confirmEdit: EditText
    ): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The color list is indexed by complexity, so it needs an entry for every value
                // getComplexity can return; requireNoNulls throws if any entry is null.
                val colors = ColorTools.getColorStatusList().requireNoNulls()
                val complexity = StringTools.getComplexity(s.toString())
                // Bar value and tint are animated over 256 ms only when the complexity changes.
                if (complexity != progress.progress) {
                    val oldProgress = progress.progress
                    ObjectAnimator.ofInt(
                        progress, "progress", oldProgress, complexity
                    ).setDuration(256).start()
                    // The current tint is the start color. With no tint set, the start equals the
                    // target, so the color does not animate.
                    var oldColor = progress.progressTintList?.defaultColor
                    if (oldColor == null) {
                        oldColor = colors[complexity]
                    }
                    ValueAnimator.ofArgb(
                        oldColor, colors[complexity]
                    ).setDuration(256).apply {
                        addUpdateListener {
                            // Each animation frame replaces the tint with a new ColorStateList
                            // that holds just the animated color.
                            progress.progressTintList = ColorStateList(
                                arrayOf(intArrayOf(0)), intArrayOf(it.animatedValue as Int))
                        }
                    }.start()
                }
                // Default color for the label; the mismatch branch below overrides it with
                // colors[1].
                label.setTextColor(colors[complexity])
                // While editing confirmation text that differs from the password, the mismatch
                // message is shown instead of a strength text.
                if (label.id == confirmLabel.id
                    && s.toString() != passwordEdit.text.toString()) {
                    label.text =
                        ResourceTools.getString(R.string.recover_password_and_confirm_not_equal)
                    label.setTextColor(colors[1])
                } else if (label.id == passwordLabel.id
                    && s.toString() != confirmEdit.text.toString()) {
                    // While editing a password that differs from the confirmation, the mismatch
                    // message moves to the confirmation label, and this label still shows
                    // strength.
                    confirmLabel.text =
                        ResourceTools.getString(R.string.recover_password_and_confirm_not_equal)
                    confirmLabel.setTextColor(colors[1])
                    if (complexity == 0) {
                        label.text = ""
                    } else {
                        // The strength text resource is named from the number: complexity 3 reads
                        // "recover_password_complex_3".
                        label.text =
                            ResourceTools.getString("recover_password_complex_" + complexity)
                    }
                } else if (label.id == passwordLabel.id
                    && s.toString() == confirmEdit.text.toString()) {
                    // When both fields match, both labels show the same strength text and color,
                    // and both are cleared at complexity 0.
                    confirmLabel.setTextColor(colors[complexity])
                    if (complexity == 0) {
                        label.text = ""
                        confirmLabel.text = ""
                    } else {
                        label.text =
                            ResourceTools.getString("recover_password_complex_" + complexity)
                        confirmLabel.text =
                            ResourceTools.getString("recover_password_complex_" + complexity)
                    }
                } else if (complexity == 0) {
                    label.text = ""
                } else {
                    label.text =
                        ResourceTools.getString("recover_password_complex_" + complexity)
                }
            }
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {}
            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {}
        }
    }

    /**
     * isNeedFaceId is compared with true, so null counts as not needed; FaceIdRx.setFaceIdLater is
     * read at each call.
     */
    fun showFaceID(client: Client): Boolean {
        // Face ID is asked for only when the club uses it, the client's photo is still needed and
        // the client has not put it off.
        return client.authFaceId() && client.isNeedFaceId == true && !FaceIdRx.setFaceIdLater
    }
}
