/*
 * Maps an ApiJwt to the observable of a decline-friendship request, which yields a Friendship
 * response for the stored body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Friendship
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterDeclineFriendship(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Friendship>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Friendship>> {
        // The ApiJwt supplies just the URL, and the same body is passed to getApi and also sent.
        return JwtBuilder.getApi(body).declineFriendship(api.url, body)
    }

}
