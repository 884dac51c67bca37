/*
 * Maps an ApiJwt to the getTrainerUpcomingTrainings call, which returns the same Training list
 * type as ClientUpcomingTrainingsMapper.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Training
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [Training] [List]
 */

internal object TrainerUpcomingTrainingsMapper : Function<ApiJwt, ObservableSource<out Response<List<Training>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Training>>> {
        val builderService = JwtBuilder.getApi(null)
        // Only the service method differs from ClientUpcomingTrainingsMapper; both read api.url.
        return builderService.getTrainerUpcomingTrainings(api.url)
    }
}
