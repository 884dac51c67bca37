/*
 * Maps an ApiJwt to the client-consents request, in the shape flatMap takes; the response body is
 * typed Any.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterSetClientConsents(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Any>>> {
    /**
     * The body goes to JwtBuilder.getApi and out as the payload, sent to api.url.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Any>> = JwtBuilder.getApi(body).setClientConsents(api.url, body)
}
