/*
 * Maps an ApiJwt to the observable of a decline-personal-training request, which answers with a
 * Training for the stored body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Training
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterDeclinePersonalTraining(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Training>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Training>> {
        // The URL comes from the ApiJwt, and the constructor's body is handed to getApi and also
        // sent.
        return JwtBuilder.getApi(body).declinePersonalTraining(api.url, body)
    }

}
