package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Privacy
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** The signed-in client's privacy settings and consents. Callers name the screen that asks. */
@Suppress("UNUSED_PARAMETER")
object PrivacyRx {
    /** Whether others see the client, and the client's contacts (Clients/SetPrivacy). */
    fun setPrivacy(activity: Any?, visibleToOthers: Boolean, showContactInfoToOthers: Boolean): Observable<Privacy> =
        Observable.defer { JwtRouter.getInstance().setPrivacy(visibleToOthers, showContactInfoToOthers) }
            .flatMap { Rx.body(it) }.onMain().doOnNext { ClientRx.directClient?.privacy = it }

    /** The state of each consent, by its key (Clients/SetClientConsents). */
    fun setConsents(activity: Any?, consents: Map<String, Boolean>): Observable<Any> =
        Observable.defer { JwtRouter.getInstance().setClientConsents(consents) }.flatMap { Rx.body(it) }.onMain()
}
