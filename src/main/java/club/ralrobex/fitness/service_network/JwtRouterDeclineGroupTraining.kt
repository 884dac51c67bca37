/*
 * Maps an ApiJwt to the observable of a decline-group-training request, which yields a Training
 * response for the captured body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Training
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterDeclineGroupTraining(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Training>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Training>> {
        // The endpoint is api.url, and the body fixed at construction goes both to getApi and into
        // the call.
        return JwtBuilder.getApi(body).declineGroupTraining(api.url, body)
    }

}
