package club.ralrobex.fitness.model_rx

import android.net.Uri

import club.ralrobex.fitness.data_entry.Photo
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

import java.io.File

object AvatarRx {
    /** The address of the client's photo as the server has it now (empty without one). */
    fun getAvatarUri(activity: Any?): Observable<Uri> =
        ClientRx.getServerClient(activity).map { Uri.parse(it.photo ?: "") }

    /**
     * Makes the image file the client's photo (Clients/SetAvatar, multipart): the answer's text is
     * the photo's new address, kept in directClient. Callers name the screen that asks.
     */
    fun setAvatar(@Suppress("UNUSED_PARAMETER") activity: Any?, file: File): Observable<Photo> =
        Observable.defer { JwtRouter.getInstance().setAvatar(file) }.flatMap { Rx.body(it) }.onMain()
            .doOnNext { ClientRx.directClient?.photo = it.text }
}
