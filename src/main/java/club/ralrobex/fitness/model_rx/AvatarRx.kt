package club.ralrobex.fitness.model_rx

import android.net.Uri

import io.reactivex.rxjava3.core.Observable

object AvatarRx {
    /** The address of the client's photo as the server has it now (empty without one). */
    fun getAvatarUri(activity: Any?): Observable<Uri> =
        ClientRx.getServerClient(activity).map { Uri.parse(it.photo ?: "") }
}
