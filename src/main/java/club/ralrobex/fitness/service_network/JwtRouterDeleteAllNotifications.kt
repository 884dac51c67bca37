/*
 * Maps an ApiJwt to the observable of a request that deletes all notifications, which answers with
 * an ApiBase.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.ApiJwt
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Declared as an object because it holds no state, so one shared instance serves every call.
 */
internal object JwtRouterDeleteAllNotifications : Function<ApiJwt, ObservableSource<out Response<ApiBase>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<ApiBase>> {
        // Null is passed both to getApi and as the call's body argument.
        return JwtBuilder.getApi(null).deleteAllNotifications(api.url, null)
    }

}
