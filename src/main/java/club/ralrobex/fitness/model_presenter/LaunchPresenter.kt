/*
 * Routes the launch screen to its next activity. Construction runs init at once. With no
 * connection or no stored token, init applies the local language and opens StartActivity.
 * Otherwise it refreshes the server token, and when that completes, detectLanguage checks the
 * server languages. Then generateFcmToken, checkDeepLink and openApp run in that order, so
 * isDeepLink is set before openApp's delayed callback reads it. Every subscription is registered
 * through Rx.addDisposal with the activity.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.model_rx.ApiJwtRx
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.FcmRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.model_rx.TokenRx
import club.ralrobex.fitness.service_network.FcmService
import club.ralrobex.fitness.tools.App
import club.ralrobex.fitness.tools.SecurityTools
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.ClientActivity
import club.ralrobex.fitness.ui_activity.ContractActivity
import club.ralrobex.fitness.ui_activity.EntranceActivity
import club.ralrobex.fitness.ui_activity.LaunchActivity
import club.ralrobex.fitness.ui_activity.LoginActivity
import club.ralrobex.fitness.ui_activity.MainActivity
import club.ralrobex.fitness.ui_activity.StartActivity
import club.ralrobex.fitness.ui_activity.TrainerActivity
import club.ralrobex.fitness.ui_activity.TrainingActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Completable
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class LaunchPresenter(private val activityContext: LaunchActivity) {
    /**
     * Written only by checkDeepLink and read in openApp's routing callbacks.
     */
    private var isDeepLink = false

    init {
        init()
    }


    private fun init() {
        // Any one failing check skips the server path entirely.
        if (!SecurityTools.hasConnection() || !SecurityTools.isInternetAvailable() || TokenRx.directToken.isEmpty()) {
            val activeLanguage = LanguageRx.getLanguageCode(null)
            // The language is applied and stored before StartActivity opens, so that screen starts
            // in it.
            UiTools.setLanguage(activityContext, activeLanguage)
            LanguageRx.setLanguageCode(activeLanguage!!, false)
            UiTools.openActivity(activityContext, StartActivity::class.java, true, false)
        } else {
            // Each emitted token triggers the login steps. An error sends the user to
            // StartActivity. Completion continues with detectLanguage.
            Rx.addDisposal(
                activityContext,
                TokenRx.serverToken
                    .subscribe(
                        {
                            ApiJwtRx.map
                            TokenRx.login()
                            ClientRx.getServerClient(activityContext)
                            FcmRx.loadMessages()
                        },
                        { UiTools.openActivity(activityContext, StartActivity::class.java, true, false) },
                        this::detectLanguage
                    )
            )
        }

        // The version label is set right away on both paths, whatever the network calls return.
        activityContext.binding.version.setText(App.version.toString())
    }


    /**
     * The active language is re-applied only if it isn't among the server languages
     */
    private fun detectLanguage() {
        // A mutable holder shared by the onNext and onComplete lambdas. For example, with "en"
        // active and server languages "ru" and "EN", it becomes false and nothing is re-applied.
        // If only "ru" comes, it stays true and "en" is applied again.
        val needUpdateLanguage = AtomicBoolean(true)
        val activeLanguage = LanguageRx.getLanguageCode(null)
        Rx.addDisposal(
            activityContext,
            LanguageRx.serverLanguages
                .subscribe(
                    { language -> if (language.languageCode.equals(activeLanguage, ignoreCase = true)) needUpdateLanguage.set(false) },
                    { error ->
                        UiTools.showError(activityContext.binding.container, error)
                        // The error path skips the language check but still runs the same three
                        // final steps in the same order.
                        UiTools.hideProgress(activityContext)
                        generateFcmToken()
                        checkDeepLink()
                        openApp()
                    },
                    {
                        // On a language error the language is not re-applied, but the app still
                        // opens. The flag must be cleared by a matching server language for the
                        // local code to be left as it is.
                        if (needUpdateLanguage.get() && activeLanguage != null && activeLanguage.length > 0) {
                            UiTools.setLanguage(activityContext, activeLanguage)
                            LanguageRx.setLanguageCode(activeLanguage, false)
                        }

                        generateFcmToken()
                        checkDeepLink()
                        openApp()
                    }
                )
        )
    }

    /**
     * Waits 500 ms on a timer before deciding where to go. If the timer fails, StartActivity
     * opens.
     */
    private fun openApp() {
        Rx.addDisposal(
            activityContext,
            Completable.complete()
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        // Both the token and its access token must exist. Otherwise StartActivity
                        // opens without a client request.
                        if (TokenRx.token != null && TokenRx.directToken!!.accessToken != null) {
                            UiTools.showProgress(activityContext)
                            Rx.addDisposal(
                                activityContext,
                                ClientRx.getServerClient(activityContext)
                                    .subscribe(
                                        { okClient: Client? ->
                                            if (okClient != null && !okClient.isEmpty()) {
                                                // The Crashlytics user ID is set only when Google
                                                // services are available.
                                                if (App.isGoogleServiceAvailable) FirebaseCrashlytics.getInstance().setUserId(okClient.clientId.toString())
                                                // A logged-in client goes to the deep-link target or
                                                // MainActivity. Any other client goes to
                                                // StartActivity.
                                                if (TokenRx.isDirectLogged) {
                                                    if (isDeepLink) openDeepLink()
                                                    else UiTools.openActivity(
                                                        activityContext,
                                                        MainActivity::class.java,
                                                        true,
                                                        false
                                                    )
                                                } else
                                                    UiTools.openActivity(
                                                        activityContext,
                                                        StartActivity::class.java,
                                                        true,
                                                        false
                                                    )
                                                // Checked after either routing call, so
                                                // EntranceActivity opens on top of whichever screen
                                                // was just started.
                                                if (UiTools.showFaceID(okClient))
                                                    EntranceActivity.open(activityContext, false, false, okClient)
                                            } else {
                                                // Редирект на основной интерфейс приложения, если токен установлен
                                                // или на страницу входа, если токен пуст
                                                Rx.addDisposal(
                                                    activityContext,
                                                    TokenRx.reLogin()
                                                        .subscribe(
                                                            {
                                                                // A null or empty client triggers reLogin. Success
                                                                // routes as a logged-in user, and failure opens
                                                                // LoginActivity.
                                                                if (isDeepLink) openDeepLink()
                                                                else UiTools.openActivity(
                                                                    activityContext,
                                                                    MainActivity::class.java,
                                                                    true,
                                                                    false
                                                                )
                                                            },
                                                            {
                                                                UiTools.openActivity(
                                                                    activityContext,
                                                                    LoginActivity::class.java,
                                                                    true,
                                                                    false
                                                                )
                                                            }
                                                        )
                                                )
                                            }
                                        },
                                        { error: Throwable ->
                                            UiTools.showError(activityContext.binding.container, error)
                                            // On error the progress is hidden and no activity
                                            // opens, so the launch screen stays.
                                            UiTools.hideProgress(activityContext)
                                        },
                                        { UiTools.hideProgress(activityContext) }
                                    )
                            )
                        } else UiTools.openActivity(activityContext, StartActivity::class.java, true, false)
                    },
                    { UiTools.openActivity(activityContext, StartActivity::class.java, true, false) }
                )
        )
    }

    /**
     * Any non-blank action counts, including a standard launcher action. openDeepLink then sends
     * such an unknown action to MainActivity.
     */
    private fun checkDeepLink() {
        if (activityContext.intent != null && activityContext.intent.action != null && !activityContext.intent.action.isBlank()) {
            isDeepLink = true
        }
    }

    private fun openDeepLink() {
        val action = activityContext.intent.action
        val title = activityContext.intent.getStringExtra("Title")
        val body = activityContext.intent.getStringExtra("Body")
        val imageUrl = activityContext.intent.getStringExtra("ImageUrl")
        // The "Id" extra arrives as a string and is parsed to Int. If it is absent, the id is
        // null.
        val id =
            if (activityContext.intent.getStringExtra("Id") != null) activityContext.intent.getStringExtra("Id")
                ?.toInt()
            else null
        val args = HashMap<String, Any?>()
        // The MAIN action passes the notification extras, and `mailingId` is sent even when they
        // are null.
        if (action.equals("club.ralrobex.fitness.MAIN")) {
            args["Title"] = title
            args["Body"] = body
            args["ImageUrl"] = imageUrl
            args["mailingId"] = id
            UiTools.openActivity(activityContext, MainActivity::class.java, true, false, args)
        } else if (id != null) {
            when (action) {
                "club.ralrobex.fitness.TRAINER" -> {
                    args["trainerId"] = id
                    UiTools.openActivity(activityContext, TrainerActivity::class.java, true, false, args)
                }

                "club.ralrobex.fitness.TRAINING" -> {
                    // The training screen gets `is_trainer` false along with the id.
                    args["is_trainer"] = false
                    args["trainingId"] = id
                    UiTools.openActivity(activityContext, TrainingActivity::class.java, true, false, args)
                }

                "club.ralrobex.fitness.CONTRACT" -> {
                    args["contractId"] = id
                    UiTools.openActivity(activityContext, ContractActivity::class.java, true, false, args)
                }

                "club.ralrobex.fitness.CLIENT" -> {
                    args["clientId"] = id
                    UiTools.openActivity(activityContext, ClientActivity::class.java, true, false, args)
                }

                else -> UiTools.openActivity(activityContext, MainActivity::class.java, true, false)
            }
        } else UiTools.openActivity(activityContext, MainActivity::class.java, true, false)
    }

    private fun generateFcmToken() {
        // A token is fetched only when Google services exist and none is stored yet, so later
        // launches skip this once a token is saved.
        if (App.isGoogleServiceAvailable && FcmService.getToken().isEmpty()) {
            UiTools.showProgress(activityContext)
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // On failure nothing is stored, so the stored token stays empty and the
                        // next launch tries again.
                        UiTools.showError(
                            activityContext.binding.container,
                            Objects.requireNonNull(task.exception!!)
                        )
                        UiTools.hideProgress(activityContext)
                        return@addOnCompleteListener
                    }

                    // Получить токен нового FCM
                    val token = task.result
                    // The new token is shown as a text message before it is saved.
                    UiTools.showText("FCM:\n$token")
                    // Saving makes FcmService.getToken non-empty, which stops later fetches.
                    FcmService.setToken(token)
                    UiTools.hideProgress(activityContext)
                }
        }
    }
}
