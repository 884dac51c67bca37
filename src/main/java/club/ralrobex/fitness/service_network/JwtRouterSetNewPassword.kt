/*
 * Maps an ApiJwt to the set-new-password request, in the shape flatMap takes, with an ApiBase
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiBase
import club.ralrobex.fitness.data_entry.ApiJwt
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterSetNewPassword(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<ApiBase>>> {
    /**
     * The body goes to JwtBuilder.getApi and out as the payload; the URL is api.url as given.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<ApiBase>> = JwtBuilder.getApi(body).setNewPassword(api.url, body)
}
