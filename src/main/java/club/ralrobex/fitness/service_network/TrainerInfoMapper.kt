/*
 * Maps an ApiJwt to the call that fetches one Trainer, chosen by the trainer id given at
 * construction.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Trainer
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [Trainer]
 */

internal class TrainerInfoMapper(private val trainerId: Int) : Function<ApiJwt, ObservableSource<out Response<Trainer>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<Trainer>> {
        val builderService = JwtBuilder.getApi(null)
        // JwtParams.getTrainerInfo supplies the parameters that api.getUrl uses to build the URL.
        return builderService.getTrainerInfo(api.getUrl(JwtParams.getTrainerInfo(trainerId)))
    }
}
