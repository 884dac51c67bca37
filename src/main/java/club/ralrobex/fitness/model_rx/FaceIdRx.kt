package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Photo
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

import java.io.File

/**
 * The face-ID photo prompt: once the client puts it off, it is not shown again until the app starts anew.
 */
object FaceIdRx {
    var setFaceIdLater = false

    /**
     * Makes the image file the client's face-ID photo (Clients/SetFaceIdPhoto, multipart): the
     * answer's text is the photo's address. Callers name the screen that asks.
     */
    fun setFaceIdPhoto(@Suppress("UNUSED_PARAMETER") activity: Any?, file: File): Observable<Photo> =
        Observable.defer { JwtRouter.getInstance().setFaceIdPhoto(file) }.flatMap { Rx.body(it) }.onMain()
}
