/*
 * Maps an ApiJwt to the trainer-info update request, in the shape flatMap takes, with a Trainer
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Trainer
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterUpdateTrainerInfo(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Trainer>>> {
    /**
     * The body is passed to JwtBuilder.getApi and sent as the payload; the URL is api.url as
     * given.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Trainer>> = JwtBuilder.getApi(body).updateTrainerInfo(api.url, body)
}
