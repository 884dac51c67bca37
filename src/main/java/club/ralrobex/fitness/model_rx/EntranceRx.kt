package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.ClubAuthType
import club.ralrobex.fitness.data_entry.PassQR
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** How the client enters the club. Callers name the screen that asks; the requests do not need it. */
@Suppress("UNUSED_PARAMETER")
object EntranceRx {
    /** Makes that way of entering (ClubAuthType id) the client's (Clients/SetClubAuthType). */
    fun setClubAuthType(activity: Any?, clubAuthTypeId: Int): Observable<ClubAuthType> =
        Observable.defer { JwtRouter.getInstance().setClubAuthType(clubAuthTypeId) }.flatMap { Rx.body(it) }.onMain()

    /** A pass for the entrance (Clients/GetPassQR). */
    fun getPassQR(activity: Any?): Observable<PassQR> =
        Observable.defer { JwtRouter.getInstance().getPassQR() }.flatMap { Rx.body(it) }.onMain()
}
