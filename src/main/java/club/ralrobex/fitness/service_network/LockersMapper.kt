/*
 * Maps an ApiJwt to the call that lists locker types; it takes no parameters, so a single object
 * instance is enough.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.LockerType
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [LockerType] [List]
 */

internal object LockersMapper : Function<ApiJwt, ObservableSource<out Response<List<LockerType>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<LockerType>>> {
        val builderService = JwtBuilder.getApi(null)
        // The URL is api.url unchanged.
        return builderService.getLockers(api.url)
    }
}
