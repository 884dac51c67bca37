/*
 * Maps an ApiJwt to the observable of a buy-service request, which answers with a ContractService
 * for the captured body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ContractService
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterBuyService(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<ContractService>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<ContractService>> {
        // The ApiJwt supplies just the URL, while the constructor's body is given to getApi and
        // also sent.
        return JwtBuilder.getApi(body).buyService(api.url, body)
    }

}
