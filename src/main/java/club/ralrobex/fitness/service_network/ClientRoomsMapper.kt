/*
 * Maps an ApiJwt to the call that lists chat headers, using a stateless singleton so any chain can
 * reuse the same instance.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ChatHeader
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [ChatHeader] [List]
 */

internal object ClientRoomsMapper : Function<ApiJwt, ObservableSource<out Response<List<ChatHeader>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<ChatHeader>>> {
        val builderService = JwtBuilder.getApi(null)
        // Takes api.url unchanged, as no room or client id is added.
        return builderService.getClientRooms(api.url)
    }
}
