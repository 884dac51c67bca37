package club.ralrobex.fitness.model_listener

import club.ralrobex.fitness.data_entry.Consent

/** A consent switched on or off in the consent list. */
interface ConsentInterface {
    fun onChangedConsent(consent: Consent, isChecked: Boolean)
}
