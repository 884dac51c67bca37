/*
 * Maps an ApiJwt to the call that lists Friendship entries, as a stateless singleton usable in any
 * flatMap.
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

internal object FriendsMapper : Function<ApiJwt, ObservableSource<out Response<List<Friendship>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Friendship>>> {
        val builderService = JwtBuilder.getApi(null)
        // The same api.url pattern serves the pending and rejected request mappers.
        return builderService.getFriends(api.url)
    }
}
