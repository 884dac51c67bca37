/*
 * Maps an ApiJwt to a call that sends the given request body and returns a list of chat users.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ChatUser
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [ChatUser] [List]
 */

internal class ClientInfoByRoomIdMapper(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<List<ChatUser>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<ChatUser>>> {
        // Unlike the parameterless mappers, the same body is handed both to JwtBuilder.getApi and
        // to the call itself.
        val builderService = JwtBuilder.getApi(body)
        return builderService.getClientInfoByRoomId(api.url, body)
    }
}
