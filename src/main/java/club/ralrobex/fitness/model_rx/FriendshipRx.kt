package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

object FriendshipRx {
    /** Friend requests waiting for the client's answer, one by one. Callers name the screen that asks. */
    fun getServerPendingIncomingRequests(@Suppress("UNUSED_PARAMETER") activity: Any?): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().getPendingIncomingRequests() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()
}
