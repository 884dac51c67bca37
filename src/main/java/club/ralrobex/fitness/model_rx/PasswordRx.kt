package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.Hash
import club.ralrobex.fitness.service_network.HmacRouter
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

/**
 * Password recovery by phone (a code by SMS, then a new password) and the signed-in client's
 * password change. Callers name the screen that asks; the requests do not need it.
 */
@Suppress("UNUSED_PARAMETER")
object PasswordRx {
    /** Sends a code to the phone (RecoverPasswordByPhone). */
    fun sendCode(activity: Any?, phone: String?): Observable<ApiBase> =
        Observable.defer { HmacRouter.instance.recoverPasswordByPhone(phone) }.flatMap { Rx.body(it) }.onMain()

    /** Checks the code sent to the phone (RecoverPasswordCheckOTP): the hashes that allow a new password. */
    fun checkCode(activity: Any?, phone: String?, code: String?): Observable<Hash> =
        Observable.defer { HmacRouter.instance.recoverPasswordCheckOTP(phone, code) }.flatMap { Rx.body(it) }.onMain()

    /** Sets the new password allowed by the hashes (RecoverPasswordSetNewPassword). */
    fun setNewPassword(activity: Any?, requestHash: String?, hash: String?, newPassword: String?): Observable<ApiBase> =
        Observable.defer { HmacRouter.instance.recoverPasswordSetNewPassword(requestHash, hash, newPassword) }
            .flatMap { Rx.body(it) }.onMain()

    /** Changes the signed-in client's password (Clients/SetNewPassword). */
    fun changePassword(activity: Any?, oldPassword: String, newPassword: String): Observable<ApiBase> =
        Observable.defer { JwtRouter.getInstance().setNewPassword(oldPassword, newPassword) }.flatMap { Rx.body(it) }.onMain()
}
