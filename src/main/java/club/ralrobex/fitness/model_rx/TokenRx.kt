package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.Token
import club.ralrobex.fitness.service_network.HmacRouter
import club.ralrobex.fitness.service_network.JwtRouter
import club.ralrobex.fitness.service_storage.Shared

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

/**
 * The sign-in token: got from the server, kept in Shared, read "directly" by the requests that
 * carry it.
 */
object TokenRx {
    private const val TOKEN_KEY = "token"

    /** The token of this run: set when got from the server or first read from Shared. */
    var token: Token? = null

    /** This run's token, else the one kept in Shared, else an empty one. */
    val directToken: Token
        get() = token ?: (Shared[TOKEN_KEY, Token.empty()] as Token).also { if (!it.isEmpty()) token = it }

    val isDirectLogged: Boolean
        get() = !directToken.accessToken.isNullOrEmpty()

    /** A token for this login and password (GetJwtToken); a wrong pair ends in the server's error text. */
    fun createServerToken(login: String, password: String): Observable<Token> =
        Observable.defer { HmacRouter.instance.getJwtToken(login, password) }.flatMap { Rx.body(it) }.onMain()

    /** Keeps the token, issued at `from`, for this run and in Shared. */
    fun setToken(token: Token?, from: Date) {
        if (token == null) return
        token.from = from
        this.token = token
        Shared[TOKEN_KEY] = token
    }

    /** A new token for the kept refresh token (RefreshJwtToken), kept in place of the old one. */
    val serverToken: Observable<Token>
        get() = Observable.defer { HmacRouter.instance.refreshJwtToken(directToken.refreshToken) }
            .flatMap { Rx.body(it) }.doOnNext { setToken(it, Date()) }.onMain()

    /**
     * Tells the server this device is signed in, for its push messages (RegisterFcmToken). Not
     * awaited: a device the server does not register only misses push messages.
     */
    fun login() {
        Rx.addDisposal(TokenRx::class.java.name, Observable.defer { JwtRouter.getInstance().registerFcmToken() }
            .subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    /** Signs in again without the user: a new token for the kept refresh token, then login(). */
    fun reLogin(): Observable<Token> = serverToken.doOnNext { login() }

    /**
     * Signs out: the server forgets this device's push token (RemoveFcmToken, not awaited), and the
     * token and the client are dropped.
     */
    fun logout() {
        Rx.addDisposal(TokenRx::class.java.name, Observable.defer { HmacRouter.instance.removeFcmToken() }
            .subscribeOn(Schedulers.io()).subscribe({}, {}))
        token = null
        Shared.clear(TOKEN_KEY, Token.empty())
        ClientRx.directClient = null
    }
}
