/*
 * Maps an ApiJwt to the preferred-language request, in the shape flatMap takes, with a Language
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Language
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterSetPreferredLanguage(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Language>>> {
    /**
     * The same body feeds JwtBuilder.getApi and the payload, and it is posted to api.url
     * unchanged.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Language>> = JwtBuilder.getApi(body).setPreferredLanguage(api.url, body)
}
