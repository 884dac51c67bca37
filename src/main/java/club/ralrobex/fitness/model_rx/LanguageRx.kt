package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.service_storage.SharedValue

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
}
