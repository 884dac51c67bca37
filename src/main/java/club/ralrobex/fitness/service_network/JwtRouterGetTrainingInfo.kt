/*
 * Maps an ApiJwt to the training-info request for trainingId, in the Function shape RxJava's
 * flatMap takes.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Training
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal class JwtRouterGetTrainingInfo(private val trainingId: Int) : Function<ApiJwt, ObservableSource<out Response<Training>>> {
    /**
     * The URL is api.getUrl(JwtParams.getTrainingInfo(trainingId)), and getApi gets null because
     * no body is sent.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Training>> = JwtBuilder.getApi(null).getTrainingInfo(api.getUrl(JwtParams.getTrainingInfo(trainingId)))
}
