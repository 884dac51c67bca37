/*
 * Maps an ApiJwt to the club auth-type request, in the shape flatMap takes, with a ClubAuthType
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ClubAuthType
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterSetClubAuthType(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<ClubAuthType>>> {
    /**
     * The body is passed to JwtBuilder.getApi and sent as the payload; the URL is api.url
     * unchanged.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<ClubAuthType>> = JwtBuilder.getApi(body).setClubAuthType(api.url, body)
}
