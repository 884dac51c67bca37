/*
 * Client notification requests, each returned as an Observable that does nothing until subscribed.
 * Subscribing fetches JwtRouter, sends the request on an io thread, unwraps the answer with
 * Rx.body and emits on the main thread. The activity argument is never read.
 */
package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.Notification
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/** The client's notifications. Callers name the screen that asks; the requests do not need it. */
@Suppress("UNUSED_PARAMETER")
object NotificationRx {
    /** All of them at once (MobileDevices/GetAllNotifications). */
    fun getAllNotifications(activity: Any?): Observable<List<Notification>> =
        Observable.defer { JwtRouter.getInstance().getAllNotifications() }.flatMap { Rx.body(it) }.onMain()

    /**
     * Emits the single Notification the server returns after marking it. A failed answer arrives
     * as the IOException that Rx.body raises, with no item before it.
     */
    fun markNotificationAsRead(id: Int, activity: Any?): Observable<Notification> =
        Observable.defer { JwtRouter.getInstance().markNotificationAsRead(id) }.flatMap { Rx.body(it) }.onMain()

    fun deleteNotification(id: Int, activity: Any?): Observable<ApiBase> =
        Observable.defer { JwtRouter.getInstance().deleteNotification(id) }.flatMap { Rx.body(it) }.onMain()

    fun deleteAllNotifications(activity: Any?): Observable<ApiBase> =
        Observable.defer { JwtRouter.getInstance().deleteAllNotifications() }.flatMap { Rx.body(it) }.onMain()
}
