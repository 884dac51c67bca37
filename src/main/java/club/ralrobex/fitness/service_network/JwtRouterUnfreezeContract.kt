/*
 * Maps an ApiJwt to the contract unfreeze request, in the shape flatMap takes, with an Unfreeze
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Unfreeze
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterUnfreezeContract(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Unfreeze>>> {
    /**
     * The body serves JwtBuilder.getApi and the payload alike; the URL is api.url unchanged.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Unfreeze>> = JwtBuilder.getApi(body).unfreezeContract(api.url, body)
}
