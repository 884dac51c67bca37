/*
 * Maps an ApiJwt to the remove-friendship request, in the shape flatMap takes, with a Friendship
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Friendship
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterRemoveFriendship(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Friendship>>> {
    /**
     * The one body feeds both JwtBuilder.getApi and the payload, and the URL is api.url unchanged.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Friendship>> = JwtBuilder.getApi(body).removeFriendship(api.url, body)
}
