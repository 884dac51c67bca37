/*
 * Maps an ApiJwt to the observable of an enter-personal-room request, which yields a Chat response
 * for the stored body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Chat
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterEnterPersonalRoom(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Chat>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Chat>> {
        // The ApiJwt supplies just the URL, and the constructor's body goes to getApi and is also
        // sent.
        return JwtBuilder.getApi(body).enterPersonalRoom(api.url, body)
    }

}
