/*
 * Maps an ApiJwt to the call that fetches club load entries for one network, so it can serve as an
 * RxJava flatMap step.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ClubLoad
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [ClubLoad] [List]
 */

internal class AvailableClubsByNetworkIdMapper(private val networkId: Int) : Function<ApiJwt, ObservableSource<out Response<List<ClubLoad>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<ClubLoad>>> {
        val builderService = JwtBuilder.getApi(null)
        // The network id goes through JwtParams into api.getUrl, so each instance always targets
        // the network given at construction.
        return builderService.getAvailableClubsByNetworkId(api.getUrl(JwtParams.getAvailableClubsByNetworkId(networkId)))
    }
}
