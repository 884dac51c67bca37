/*
 * Maps an ApiJwt to the observable of a request that answers with the full List of Notification.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Notification
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Declared as an object because it keeps no state, so one shared instance serves every call.
 */
internal object JwtRouterGetAllNotifications : Function<ApiJwt, ObservableSource<out Response<List<Notification>>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<List<Notification>>> {
        // getApi receives null because this call takes only the URL and sends no body.
        return JwtBuilder.getApi(null).getAllNotifications(api.url)
    }

}
