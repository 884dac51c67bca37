/*
 * Maps an ApiJwt to the call that lists Trainer records, the list form of what TrainerInfoMapper
 * fetches one at a time by id.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Trainer
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [Trainer] [List]
 */

internal object TrainersMapper : Function<ApiJwt, ObservableSource<out Response<List<Trainer>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Trainer>>> {
        val builderService = JwtBuilder.getApi(null)
        // Uses api.url with no trainer id.
        return builderService.getTrainers(api.url)
    }
}
