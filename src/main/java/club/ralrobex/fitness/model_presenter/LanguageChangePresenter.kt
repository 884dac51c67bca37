/*
 * Builds the names shown in a language-picker dialog and passes the picked code on. Reading `list`
 * reloads `languages` from LanguageRx, sorts them by code ignoring case, and stores the client's
 * current language position in `selected`. onSelect indexes that same sorted list, so `list` must
 * be read first.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.Language
import club.ralrobex.fitness.model_listener.LanguageInterface
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.LanguageRx
import club.ralrobex.fitness.tools.StringTools
import club.ralrobex.fitness.ui_dialog.LanguageChangeDialog
import java.util.Locale

class LanguageChangePresenter(
    var fragment: LanguageChangeDialog,
    var listener: LanguageInterface?
) {
    /**
     * Stays 0 when no code matches the client's language, so the first entry is then preselected.
     */
    var selected = 0
    var languages: MutableList<Language> = ArrayList()

    /**
     * Getters
     */
    val list: Array<String?>
        get() {
            selected = 0
            languages = LanguageRx.directLanguages
            languages.sortWith { lang1: Language, lang2: Language ->
                lang1.languageCode.compareTo(
                    lang2.languageCode,
                    true
                )
            }

            val names = arrayOfNulls<String>(languages.size)
            val languageCode = LanguageRx.getLanguageCode(ClientRx.directClient)

            var i = 0
            for (language in languages) {
                if (language.languageCode.equals(languageCode, ignoreCase = true)) selected = i

                // Each name uses its own locale, so "de" shows as "Deutsch" whatever the device
                // language is.
                val locale = Locale.forLanguageTag(language.languageCode)
                names[i++] = StringTools.capitalized(locale.getDisplayLanguage(locale))
            }
            return names
        }

    /**
     * Actions
     */
    fun onSelect(item: Int) {
        // `item` is a position in the sorted list. With no listener the dialog still closes.
        if (listener != null) listener!!.onChangedLanguage(languages[item].languageCode)
        fragment.dismiss()
    }
}
