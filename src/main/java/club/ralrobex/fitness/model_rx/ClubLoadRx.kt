package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.data_entry.ClubLoad
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** How full the network's clubs are. Callers name the screen that asks; the requests do not need it. */
@Suppress("UNUSED_PARAMETER")
object ClubLoadRx {
    /** Every club's load (Clubs/GetNetworkClubsLoad). */
    fun getNetworkClubsLoad(activity: Any?): Observable<List<ClubLoad>> =
        Observable.defer { JwtRouter.getInstance().getNetworkClubsLoad() }.flatMap { Rx.body(it) }.onMain()

    /** The clients in the club now (Clubs/GetClientsNowInClub). */
    fun getClientsNowInClub(activity: Any?, clubId: Int): Observable<List<Client>> =
        Observable.defer { JwtRouter.getInstance().getClientsNowInClub(clubId) }.flatMap { Rx.body(it) }.onMain()
}
