/*
 * Maps an ApiJwt to the call that fetches a single Client record chosen by the id fixed at
 * construction.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Client
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [Client]
 */

internal class ClientInfoMapper(private val clientId: Int) : Function<ApiJwt, ObservableSource<out Response<Client>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<Client>> {
        val builderService = JwtBuilder.getApi(null)
        // The client id reaches the request only through JwtParams and api.getUrl.
        return builderService.getClientInfo(api.getUrl(JwtParams.getClientInfo(clientId)))
    }
}
