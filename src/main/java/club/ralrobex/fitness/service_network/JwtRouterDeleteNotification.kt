/*
 * Maps an ApiJwt to the observable of a delete-notification request, which answers with an ApiBase
 * for the captured body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.ApiJwt
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterDeleteNotification(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<ApiBase>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<ApiBase>> {
        // The ApiJwt gives only the URL, and the stored body goes both to getApi and into the
        // call.
        return JwtBuilder.getApi(body).deleteNotification(api.url, body)
    }

}
