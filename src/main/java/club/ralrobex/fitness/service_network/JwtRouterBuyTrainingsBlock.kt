/*
 * Maps an ApiJwt to the observable of a request that buys a block of trainings, which answers with
 * a Training.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Training
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterBuyTrainingsBlock(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Training>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Training>> {
        // The body fixed at construction is passed to getApi and sent to the URL that api.url
        // gives.
        return JwtBuilder.getApi(body).buyTrainingsBlock(api.url, body)
    }

}
