package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Friendship
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

object FriendshipRx {
    /** Friend requests waiting for the client's answer, one by one. Callers name the screen that asks. */
    fun getServerPendingIncomingRequests(@Suppress("UNUSED_PARAMETER") activity: Any?): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().getPendingIncomingRequests() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()

    /** The client's friends, one by one. */
    fun getServerFriends(@Suppress("UNUSED_PARAMETER") activity: Any?): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().getFriends() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()

    /** Friend requests the client declined, one by one. */
    fun getServerRejectedIncomingRequests(@Suppress("UNUSED_PARAMETER") activity: Any?): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().getRejectedIncomingRequests() }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()

    /** A request to the client, or to the trainer when trainerId is not 0. */
    fun createFriendshipRequest(clientId: Int, trainerId: Int): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().createFriendshipRequest(clientId, trainerId) }.flatMap { Rx.body(it) }.onMain()

    fun acceptFriendship(friendshipId: Int): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().acceptFriendship(friendshipId) }.flatMap { Rx.body(it) }.onMain()

    fun declineFriendship(friendshipId: Int): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().declineFriendship(friendshipId) }.flatMap { Rx.body(it) }.onMain()

    fun removeFriendship(friendshipId: Int): Observable<Friendship> =
        Observable.defer { JwtRouter.getInstance().removeFriendship(friendshipId) }.flatMap { Rx.body(it) }.onMain()
}
