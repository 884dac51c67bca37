/*
 * Maps an ApiJwt to the privacy settings request, in the shape flatMap takes, with a Privacy
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Privacy
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterSetPrivacy(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Privacy>>> {
    /**
     * The body goes both to JwtBuilder.getApi and out as the payload, sent to api.url.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Privacy>> = JwtBuilder.getApi(body).setPrivacy(api.url, body)
}
