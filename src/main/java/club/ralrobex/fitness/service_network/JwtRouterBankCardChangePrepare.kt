/*
 * Maps an ApiJwt to the observable of a request that prepares a bank card change and answers with
 * a WebUrl.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.WebUrl
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Declared as an object because it keeps no state, so one shared instance serves every call.
 */
internal object JwtRouterBankCardChangePrepare : Function<ApiJwt, ObservableSource<out Response<WebUrl>>> {
    override fun apply(api: ApiJwt): ObservableSource<Response<WebUrl>> {
        // getApi receives null here because this call takes only the URL and sends no body.
        return JwtBuilder.getApi(null).bankCardChangePrepare(api.url)
    }

}
