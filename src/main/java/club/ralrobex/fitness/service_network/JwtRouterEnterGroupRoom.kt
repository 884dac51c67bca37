/*
 * Maps an ApiJwt to the observable of an enter-group-room request, which yields a Chat response
 * for the captured body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Chat
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterEnterGroupRoom(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Chat>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Chat>> {
        // The URL comes from the ApiJwt, and the same body is handed both to getApi and to the
        // call.
        return JwtBuilder.getApi(body).enterGroupRoom(api.url, body)
    }

}
