/*
 * Maps an ApiJwt to a call that sends the given request body and returns FreezeOptions.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.FreezeOptions
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [FreezeOptions]
 */

internal class FreezeOptionsMapper(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<FreezeOptions>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<FreezeOptions>> {
        // The body is passed to getApi as well as to getFreezeOptions, matching
        // ClientInfoByRoomIdMapper.
        val builderService = JwtBuilder.getApi(body)
        return builderService.getFreezeOptions(api.url, body)
    }
}
