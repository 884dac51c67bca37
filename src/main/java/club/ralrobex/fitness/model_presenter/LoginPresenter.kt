/*
 * Drives the login screen. It checks the typed credentials, stores them in shared preferences with
 * autoLogin on, and then trades them for a server token. After the token arrives, it fetches the
 * current client and opens the next screen based on that client. Constructing the presenter runs
 * init(), which repeats a stored login at once when autoLogin is set. The client request is
 * subscribed only inside the token success handler. Both requests work on the io scheduler,
 * deliver on the main thread and are registered with Rx.addDisposal against the activity.
 */
package club.ralrobex.fitness.model_presenter

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.WindowManager.LayoutParams

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Token
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.ClubZoneRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.service_storage.Shared
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.BaseActivity
import club.ralrobex.fitness.ui_activity.DocumentListActivity
import club.ralrobex.fitness.ui_activity.EntranceActivity
import club.ralrobex.fitness.ui_activity.LoginActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.PasswordPhoneActivity
import club.ralrobex.fitness.ui_activity.StartActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

class LoginPresenter(private val activityContext: LoginActivity) {

    /**
     * Because the constructor runs init, a stored autoLogin starts a network login as soon as the
     * presenter exists, before any click.
     */
    init {
        init()
    }

    private fun init() {
        if (BaseActivity.pref.getBoolean("autoLogin", false)) {
            // getString gets "" as its default, so the !! only guards the platform type; a missing
            // key yields an empty string, not null.
            val login: String = BaseActivity.pref.getString("login", "")!!
            val password: String = BaseActivity.pref.getString("password", "")!!
            login(login, password)
        }

        //setup start button
        setupJoinButton()
    }

    private fun setupJoinButton() {
        // The spans start at signUp.length, after the added space, so only the title part is
        // coloured white and underlined. For example, if the sign-up text has 7 chars, signUp has
        // 8, and a 6-char title spans indices 8 to 14.
        var signUp: String = activityContext.getString(R.string.login_sign_up) + " "
        val signUpTitle: String = activityContext.getString(R.string.login_sign_up_title)
        val spannable = SpannableString(signUp + signUpTitle)
        spannable.setSpan(
            ForegroundColorSpan(activityContext.resources.getColor(R.color.white)),
            signUp.length,
            signUp.length + signUpTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(UnderlineSpan(), signUp.length, signUp.length + signUpTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun onClickTerms() {
        UiTools.openActivity(activityContext, DocumentListActivity::class.java, false, false)

    }

    fun onClickLogin() {

        //validate login value
        val login = activityContext.binding.loginEdit.text.toString()
        // On an empty field, the field takes focus and the soft keyboard is forced visible only if
        // focus was granted. The error is then shown and the method returns before anything is
        // saved or sent.
        if (login.isEmpty()) {
            if (activityContext.binding.loginEdit.requestFocus()) {
                activityContext.window.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
            UiTools.showError(activityContext.binding.container, Throwable(ResourceTools.getString(R.string.login_empty)))
            return
        }

        //validate password value
        val password = activityContext.binding.passwordEdit.text.toString()
        // Same handling as the login field: focus, keyboard, error, and an early return before the
        // credentials are stored.
        if (password.isEmpty()) {
            if (activityContext.binding.passwordEdit.requestFocus()) {
                activityContext.window.setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
            UiTools.showError(activityContext.binding.container, Throwable(ResourceTools.getString(R.string.login_password_empty)))
            return
        }

        //save credentials
        saveCredentials(login, password, true)

        //login
        login(login, password)
    }

    fun onClickRecovery() {
        UiTools.openActivity(activityContext, PasswordPhoneActivity::class.java, false, false)
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing StartActivity in the task comes to the front, and
     * the activities above it are finished rather than a new copy being stacked.
     */
    fun onClickClose() {
        val intent = Intent(activityContext, StartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activityContext.startActivity(intent)
    }

    /**
     * Shared.updatePreferences gets the login before the token request starts. Progress is shown
     * here and again by doOnSubscribe, and each success or error path hides it.
     */
    fun login(login: String, password: String) {
        UiTools.showProgress(activityContext)

        //change local shared preferences
        Shared.updatePreferences(login)

        //login
        Rx.addDisposal(
            activityContext,
            TokenRx.createServerToken(login, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { UiTools.showProgress(activityContext) }
                .subscribe(Consumer(
                fun(token: Token?) {

                    //save token
                    TokenRx.setToken(token, Date())

                    //get current client
                    Rx.addDisposal(
                        activityContext,
                        ClientRx.getServerClient(activityContext)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer(
                                fun(client: Client) {
                                    // The locale changes only when the client has a language,
                                    // LanguageRx gives a code for this client, and the two differ.
                                    // In that case the UI language and the stored code are both
                                    // updated, with false passed to setLanguageCode.
                                    val newLanguage: String? = client.language
                                    if (newLanguage != null && LanguageRx.getLanguageCode(client) != null && newLanguage != LanguageRx.getLanguageCode(client)) {
                                        UiTools.setLanguage(activityContext, newLanguage)
                                        LanguageRx.setLanguageCode(newLanguage, false)
                                    }
                                    UiTools.hideProgress(activityContext)
                                    // isDirectLogged picks the route once the token is saved.
                                    // Direct logins store the club zones, then go to
                                    // EntranceActivity when showFaceID(client) holds, or to
                                    // MainActivity otherwise. Any other case reopens
                                    // LoginActivity.
                                    if (TokenRx.isDirectLogged) {

                                        //save club zones
                                        ClubZoneRx.setClubZones()
                                        if (UiTools.showFaceID(client)) {
                                            EntranceActivity.open(activityContext, false, false, client)
                                        } else {
                                            UiTools.openActivity(activityContext, MainActivity::class.java, true, false)
                                        }
                                    } else {
                                        UiTools.openActivity(activityContext, LoginActivity::class.java, true, false)
                                    }
                                }), Consumer(
                                fun(error: Throwable) {
                                    // Client-fetch failure gets the same cleanup as token failure:
                                    // logout, autoLogin off so the next launch does not retry,
                                    // error shown, progress hidden.
                                    TokenRx.logout()
                                    BaseActivity.pref.edit().putBoolean("autoLogin", false).apply()
                                    UiTools.showError(activityContext.binding.container, error)
                                    UiTools.hideProgress(activityContext)
                                }))
                    )
                }), Consumer(
                fun(error: Throwable) {
                    // Token failure clears the session and autoLogin, so a stored bad password is
                    // not retried on the next start.
                    TokenRx.logout()
                    BaseActivity.pref.edit().putBoolean("autoLogin", false).apply()
                    UiTools.showError(activityContext.binding.container, error)
                    UiTools.hideProgress(activityContext)
                }))
        )
    }

    private fun saveCredentials(login: String, password: String, autoLogin: Boolean) {
        // All three keys go into one editor, and apply writes them together in the background.
        val edit = BaseActivity.pref.edit()
        edit.putBoolean("autoLogin", autoLogin)
        edit.putString("login", login)
        edit.putString("password", password)
        edit.apply()
    }

    companion object {
        const val URL = "URL"
    }
}
