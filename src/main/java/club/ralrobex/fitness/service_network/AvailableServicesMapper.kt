/*
 * Maps an ApiJwt to the call listing available trainer services; as a stateless object, one shared
 * instance serves every subscriber.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.TrainerService
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [TrainerService] [List]
 */

internal object AvailableServicesMapper : Function<ApiJwt, ObservableSource<out Response<List<TrainerService>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<TrainerService>>> {
        val builderService = JwtBuilder.getApi(null)
        // No parameters are needed, so the plain api.url is used instead of api.getUrl.
        return builderService.getAvailableServices(api.url)
    }
}
