/*
 * Maps an ApiJwt to the trainer-service update request, in the shape flatMap takes, with a
 * TrainerService response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.TrainerService
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterUpdateTrainerService(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<TrainerService>>> {
    /**
     * The same body feeds JwtBuilder.getApi and the payload, and it is sent to api.url unchanged.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<TrainerService>> = JwtBuilder.getApi(body).updateTrainerService(api.url, body)
}
