/*
 * Maps an ApiJwt to the call that lists upcoming trainings, read from api.url with no extra
 * parameters.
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

internal object ClientUpcomingTrainingsMapper : Function<ApiJwt, ObservableSource<out Response<List<Training>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Training>>> {
        val builderService = JwtBuilder.getApi(null)
        // Null is passed here, while body-carrying mappers such as FreezeOptionsMapper pass their
        // body.
        return builderService.getClientUpcomingTrainings(api.url)
    }
}
