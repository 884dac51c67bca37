/*
 * Backs the privacy and consents screen. onStart wires the toolbar, the list and pull-to-refresh,
 * and onResume makes the first read. getClient sets the two switches and replaces both consents
 * and the adapter's list. onChangedConsent edits those copies, and onSave chains setPrivacy into
 * setConsents and finishes on success.
 */
package club.ralrobex.fitness.model_presenter

import android.view.View

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.Consent
import club.ralrobex.fitness.model_adapter.ConsentListAdapter
import club.ralrobex.fitness.model_rx.ClientRx
import club.ralrobex.fitness.model_rx.PrivacyRx
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.tools.UiTools
import club.ralrobex.fitness.ui_activity.PrivacyConsentActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The client's privacy switches and consents as the server has them; Save sends both, then closes
 * the screen. Nothing is sent before Save.
 */
class PrivacyConsentPresenter(var activityContext: PrivacyConsentActivity) {

    /** The client last read; null until the first read. */
    var client: Client? = null

    /** Copies of the client's consents, switched here until they are saved. */
    var consents: List<Consent> = emptyList()

    private val adapter = ConsentListAdapter(activityContext)

    fun onStart() {
        setupCloseButton { onBackPressed() }
        activityContext.binding.consentList.adapter = adapter
        // A pull reads the server again and replaces the consent copies, so unsaved switches are
        // lost.
        activityContext.binding.refresh.setOnRefreshListener { getClient() }
    }

    fun onResume() {
        // Read once; coming back to the screen keeps what the client has switched.
        if (client == null) getClient()
    }

    fun getClient() {
        activityContext.binding.refresh.isRefreshing = true
        Rx.addDisposal(activityContext, ClientRx.getServerClient(activityContext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                client = it
                // A missing privacy block leaves both switches off.
                activityContext.binding.checkVisibleToOthers.isChecked = it.privacy?.visibleToOthers == true
                activityContext.binding.checkShowContactInfoToOthers.isChecked =
                    it.privacy?.showContactInfoToOthers == true
                // These are new Consent objects, so switching them leaves the client's own
                // consents as they were read.
                consents = it.consents.map { consent -> Consent().init(consent.key, consent.name, consent.state) }
                adapter.updateList(consents)
                activityContext.binding.refresh.isRefreshing = false
            }, {
                UiTools.showError(activityContext.binding.container, it)
                activityContext.binding.refresh.isRefreshing = false
            }))
    }

    fun onChangedConsent(consent: Consent, isChecked: Boolean) {
        consent.state = isChecked
    }

    fun onSave() {
        UiTools.showProgress(activityContext)
        // Consents without a key are left out, and a null state is sent as false. Keys a (on), b
        // (null) and one null key give {a=true, b=false}.
        val states = consents.filter { it.key != null }.associate { it.key!! to (it.state == true) }
        // setConsents runs only after setPrivacy emits. If setPrivacy fails, the consents are not
        // sent and the error callback below runs.
        Rx.addDisposal(activityContext, PrivacyRx.setPrivacy(activityContext,
            activityContext.binding.checkVisibleToOthers.isChecked,
            activityContext.binding.checkShowContactInfoToOthers.isChecked)
            .flatMap { PrivacyRx.setConsents(activityContext, states) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The screen closes once the chain delivers a result.
                activityContext.finish()
            }, {
                UiTools.showError(activityContext.binding.container, it)
                // On failure the screen stays open with the switches as they were, so Save can be
                // tried again.
                UiTools.hideProgress(activityContext)
            }, {
                UiTools.hideProgress(activityContext)
            }))
    }

    fun onBackPressed() {
        // Leaves without saving, and any unsaved switches are dropped.
        activityContext.finish()
    }

    fun setupCloseButton(listener: View.OnClickListener) {
        with(activityContext.binding.toolbar) {
            closeButton.setOnClickListener(listener)
            closeButton.visibility = View.VISIBLE
            avatar.visibility = View.GONE
            logo.visibility = View.GONE
            toolbarTitle.setText(R.string.profile_privacy_and_consents)
            toolbarTitle.visibility = View.VISIBLE
        }
    }
}
