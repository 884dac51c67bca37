package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ReferralProgramInfo
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/**
 * The logged-in client: the copy last read from the server is kept "directly".
 */
object ClientRx {
    var directClient: Client? = null

    /**
     * The signed-in client as the server has it now (Clients/GetCurrentClientInfo), kept as
     * directClient. Callers name the screen that asks; the request does not need it.
     */
    fun getServerClient(@Suppress("UNUSED_PARAMETER") activity: Any? = null): Observable<Client> =
        Observable.defer { JwtRouter.getInstance().getCurrentClientInfo() }.flatMap { Rx.body(it) }
            .onMain().doOnNext { directClient = it }

    fun getReferralProgramInfo(contractId: Int): Observable<ReferralProgramInfo> =
        Observable.defer { JwtRouter.getInstance().getReferralProgramInfo(contractId) }.flatMap { Rx.body(it) }.onMain()

    /** Another client as the signed-in client may see them (Clients/GetClientInfo), with the friendship. */
    fun getClientInfo(@Suppress("UNUSED_PARAMETER") activity: Any?, clientId: Int): Observable<Client> =
        Observable.defer { JwtRouter.getInstance().getClientInfo(clientId) }.flatMap { Rx.body(it) }.onMain()
}
