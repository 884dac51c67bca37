/*
 * Maps an ApiJwt to the observable of a close-locker request that answers with a Locker, carrying
 * no body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Locker
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal class JwtRouterCloseLocker(private val lockerId: Int, private val pin: Int) : Function<ApiJwt, ObservableSource<out Response<Locker>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Locker>> {
        // The URL is not used as given; api.getUrl builds it from parameters that
        // JwtParams.closeLocker derives from lockerId and pin.
        return JwtBuilder.getApi(null).closeLocker(api.getUrl(JwtParams.closeLocker(lockerId, pin)))
    }

}
