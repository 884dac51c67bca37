/*
 * Maps an ApiJwt to the group-training unregistration request, in the shape flatMap takes, with a
 * Training response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Training
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterUnregisterFromGroupTraining(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Training>>> {
    /**
     * The one body goes both to JwtBuilder.getApi and out as the payload, posted to api.url.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Training>> = JwtBuilder.getApi(body).unregisterFromGroupTraining(api.url, body)
}
