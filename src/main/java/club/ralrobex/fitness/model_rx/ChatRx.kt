package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Chat
import club.ralrobex.fitness.data_entry.ChatHeader
import club.ralrobex.fitness.data_entry.ChatUser
import club.ralrobex.fitness.data_entry.Photo
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

import java.io.File

/** The client's chat rooms. Callers name the screen that asks; the requests do not need it. */
@Suppress("UNUSED_PARAMETER")
object ChatRx {
    fun enterGroupRoom(activity: Any?, entityId: Int, entityType: Int): Observable<Chat> =
        Observable.defer { JwtRouter.getInstance().enterGroupRoom(entityId, entityType) }.flatMap { Rx.body(it) }.onMain()

    fun enterPersonalRoom(activity: Any?, clientId: Int, trainerId: Int): Observable<Chat> =
        Observable.defer { JwtRouter.getInstance().enterPersonalRoom(clientId, trainerId) }.flatMap { Rx.body(it) }.onMain()

    fun enterAdministrationRoom(activity: Any?, clubId: Int): Observable<Chat> =
        Observable.defer { JwtRouter.getInstance().enterAdministrationRoom(clubId) }.flatMap { Rx.body(it) }.onMain()

    /** The room's members, one by one. */
    fun getClients(activity: Any?, roomId: Int): Observable<ChatUser> =
        Observable.defer { JwtRouter.getInstance().getClientInfoByRoomId(roomId) }.flatMap { Rx.body(it) }
            .flatMapIterable { it }.onMain()

    /** The client's rooms, one by one. */
    fun getClientRooms(activity: Any?): Observable<ChatHeader> =
        Observable.defer { JwtRouter.getInstance().getClientRooms() }.flatMap { Rx.body(it) }.flatMapIterable { it }.onMain()

    /** Sets a group chat's image; the answer's text is the image's address. */
    fun setGroupChatImg(activity: Any?, roomId: Int, img: File): Observable<Photo> =
        Observable.defer { JwtRouter.getInstance().setGroupChatImg(roomId, img) }.flatMap { Rx.body(it) }.onMain()
}
