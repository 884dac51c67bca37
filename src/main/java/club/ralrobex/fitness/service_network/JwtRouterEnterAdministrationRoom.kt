/*
 * Maps an ApiJwt to the observable of an enter-administration-room request, which answers with a
 * Chat for the stored body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Chat
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterEnterAdministrationRoom(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Chat>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Chat>> {
        // The endpoint is api.url, and the body from construction is passed to getApi and also
        // sent.
        return JwtBuilder.getApi(body).enterAdministrationRoom(api.url, body)
    }

}
