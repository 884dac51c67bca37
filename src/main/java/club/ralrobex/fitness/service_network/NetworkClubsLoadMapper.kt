/*
 * Maps an ApiJwt to the call that lists ClubLoad entries with no network id, unlike
 * AvailableClubsByNetworkIdMapper.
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

internal object NetworkClubsLoadMapper : Function<ApiJwt, ObservableSource<out Response<List<ClubLoad>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<ClubLoad>>> {
        val builderService = JwtBuilder.getApi(null)
        // Both mappers return the same List of ClubLoad type, differing only in the URL they use.
        return builderService.getNetworkClubsLoad(api.url)
    }
}
