package club.ralrobex.fitness.model_listener

/** A language picked in the language dialog: its code, e.g. "en". */
interface LanguageInterface {
    fun onChangedLanguage(languageCode: String)
}
