/*
 * Maps an ApiJwt to the observable of a request that activates a new contract, which yields an
 * ApiBase response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.ApiJwt
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterActivateNewContract(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<ApiBase>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<ApiBase>> {
        // The body from construction is passed to getApi and also sent, with the ApiJwt giving
        // only the URL.
        return JwtBuilder.getApi(body).activateNewContract(api.url, body)
    }

}
