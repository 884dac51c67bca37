/*
 * Maps an ApiJwt to the call that lists pending incoming Friendship requests, sharing its return
 * type with FriendsMapper.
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

internal object PendingIncomingRequestsMapper : Function<ApiJwt, ObservableSource<out Response<List<Friendship>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Friendship>>> {
        val builderService = JwtBuilder.getApi(null)
        // As with the other friendship mappers, the URL is api.url with no parameters.
        return builderService.getPendingIncomingRequests(api.url)
    }
}
