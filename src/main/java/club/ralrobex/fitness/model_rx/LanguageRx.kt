package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Language
import club.ralrobex.fitness.service_network.HmacRouter
import club.ralrobex.fitness.service_network.JwtRouter
import club.ralrobex.fitness.service_storage.SharedValue

import io.reactivex.rxjava3.core.Observable

import java.util.Locale

/**
 * The app's language: the code chosen last is kept in Shared; before any choice, the client's
 * preferred language, then the device's.
 */
object LanguageRx {
    private const val LANGUAGE_KEY = "languageCode"

    val languageCode: String?
        get() = getLanguageCode(ClientRx.directClient)

    fun getLanguageCode(client: Client? = ClientRx.directClient): String? {
        val stored = SharedValue[LANGUAGE_KEY, ""] as String?
        if (!stored.isNullOrEmpty()) return stored
        return client?.language ?: Locale.getDefault().language
    }

    /**
     * Keeps the code (when there is one) as the app's language. With toServer, a signed-in
     * client's preferred language becomes it at the server too (Clients/SetPreferredLanguage, not
     * awaited).
     */
    fun setLanguageCode(code: String?, toServer: Boolean = true) {
        if (code == null) return
        SharedValue[LANGUAGE_KEY] = code
        if (!toServer || !TokenRx.isDirectLogged) return
        Rx.addDisposal(LanguageRx::class.java.name, Observable.defer { JwtRouter.getInstance().setPreferredLanguage(code) }
            .flatMap { Rx.body(it) }.onMain().subscribe({ ClientRx.directClient?.language = it.languageCode }, {}))
    }

    /** The languages the server offers, as last read. */
    val directLanguages: MutableList<Language> = ArrayList()

    /** The languages the server offers (Clients/GetSupportedLanguages), one by one, kept in directLanguages. */
    val serverLanguages: Observable<Language>
        get() = Observable.defer { HmacRouter.instance.getSupportedLanguages() }.flatMap { Rx.body(it) }.onMain()
            .doOnNext { directLanguages.clear(); directLanguages.addAll(it) }.flatMapIterable { it }
}
