/*
 * Maps an ApiJwt to the call that lists rejected incoming Friendship requests, as a stateless
 * singleton.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Friendship
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [Friendship] [List]
 */

internal object RejectedIncomingRequestsMapper : Function<ApiJwt, ObservableSource<out Response<List<Friendship>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Friendship>>> {
        val builderService = JwtBuilder.getApi(null)
        // The URL is api.url unchanged, and JwtBuilder.getApi gets null as the call takes no body
        // argument.
        return builderService.getRejectedIncomingRequests(api.url)
    }
}
