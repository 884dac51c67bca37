/*
 * Displays privacy consents and forwards each consent toggle, the save button, lifecycle callbacks
 * and back presses to a presenter. When destroyed, it passes its class name to Rx.dispose.
 */
package club.ralrobex.fitness.ui_activity

import android.os.Bundle

import club.ralrobex.fitness.data_entry.Consent
import club.ralrobex.fitness.databinding.ActivityPrivacyConsentBinding
import club.ralrobex.fitness.model_listener.ConsentInterface
import club.ralrobex.fitness.model_presenter.PrivacyConsentPresenter
import club.ralrobex.fitness.model_rx.Rx

class PrivacyConsentActivity : BaseActivity(), ConsentInterface {
    val presenter by lazy { PrivacyConsentPresenter(this) }
    val binding by lazy { ActivityPrivacyConsentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set on the lazily inflated binding before that same instance becomes the
        // content view.
        binding.savePrivacy.setOnClickListener {
            presenter.onSave()
        }
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    // Back navigation is left entirely to the presenter
    override fun onBackPressed() {
        // super.onBackPressed is not called, so back does not close the activity by itself.
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        Rx.dispose(javaClass.name)
    }

    override fun onChangedConsent(consent: Consent, isChecked: Boolean) {
        // Reached through ConsentInterface with a consent and its new checked state, both passed
        // on unchanged.
        presenter.onChangedConsent(consent, isChecked)
    }
}
