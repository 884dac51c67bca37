/*
 * Maps an ApiJwt to the observable of a freeze-contract request, which answers with a Freeze for
 * the captured body.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Freeze
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response

internal class JwtRouterFreezeContract(private val body: RequestBody) : Function<ApiJwt, ObservableSource<out Response<Freeze>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<Freeze>> {
        // The endpoint is api.url, and the body fixed at construction is passed both to getApi and
        // into the call.
        return JwtBuilder.getApi(body).freezeContract(api.url, body)
    }

}
