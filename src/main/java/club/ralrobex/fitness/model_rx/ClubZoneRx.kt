package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** The zones of the clubs of the client's network, kept "directly" for the screens that list them. */
object ClubZoneRx {
    val directClubZones: MutableList<ClubZone> = ArrayList()

    /** Reads them from the server (Clubs/GetNetworkClubsWithZones) into directClubZones; not awaited. */
    fun setClubZones() {
        Rx.addDisposal(ClubZoneRx::class.java.name, Observable.defer { JwtRouter.getInstance().getNetworkClubsWithZones() }
            .flatMap { Rx.body(it) }.onMain().subscribe({ directClubZones.clear(); directClubZones.addAll(it) }, {}))
    }

    /** Reads them from the server now and hands them over (kept in directClubZones too). */
    fun getServerClubZones(): Observable<List<ClubZone>> =
        Observable.defer { JwtRouter.getInstance().getNetworkClubsWithZones() }.flatMap { Rx.body(it) }.onMain()
            .doOnNext { directClubZones.clear(); directClubZones.addAll(it) }
}
