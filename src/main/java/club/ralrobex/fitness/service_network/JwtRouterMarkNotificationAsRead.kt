/*
 * Maps an ApiJwt to the mark-notification-as-read request, in the shape flatMap takes, with a
 * Notification response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Notification
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterMarkNotificationAsRead(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Notification>>> {
    /**
     * The one body goes both to JwtBuilder.getApi and out as the payload, posted to api.url
     * unchanged.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Notification>> = JwtBuilder.getApi(body).markNotificationAsRead(api.url, body)
}
