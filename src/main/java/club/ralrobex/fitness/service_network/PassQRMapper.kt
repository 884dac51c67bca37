/*
 * Maps an ApiJwt to the call that fetches a single PassQR, emitted wrapped in a Retrofit Response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.PassQR
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [PassQR]
 */

internal object PassQRMapper : Function<ApiJwt, ObservableSource<out Response<PassQR>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<PassQR>> {
        val builderService = JwtBuilder.getApi(null)
        // The plain api.url is used and JwtBuilder gets null.
        return builderService.getPassQR(api.url)
    }
}
