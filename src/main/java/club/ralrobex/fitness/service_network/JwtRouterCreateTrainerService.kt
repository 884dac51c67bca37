/*
 * Maps an ApiJwt to the observable of a request that creates a trainer service, which answers with
 * a TrainerService.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.TrainerService
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterCreateTrainerService(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<TrainerService>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<TrainerService>> {
        // The URL comes from the ApiJwt, while the constructor's body is handed both to getApi and
        // to the call itself.
        return JwtBuilder.getApi(body).createTrainerService(api.url, body)
    }

}
