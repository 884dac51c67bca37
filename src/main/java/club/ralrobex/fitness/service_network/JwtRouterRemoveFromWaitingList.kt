/*
 * Maps an ApiJwt to the remove-from-waiting-list request, in the shape flatMap takes, with a
 * Training response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Training
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterRemoveFromWaitingList(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Training>>> {
    /**
     * The body serves JwtBuilder.getApi and the payload alike, and the URL is api.url as given.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Training>> = JwtBuilder.getApi(body).removeFromWaitingList(api.url, body)
}
