/*
 * Maps an ApiJwt to the call that fetches one Client without any id, reading the address straight
 * from api.url.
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

internal object CurrentClientInfoMapper : Function<ApiJwt, ObservableSource<out Response<Client>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<Client>> {
        val builderService = JwtBuilder.getApi(null)
        // JwtBuilder.getApi is called again on every apply; nothing is cached in the object.
        return builderService.getCurrentClientInfo(api.url)
    }
}
