/*
 * Maps an ApiJwt to the call that lists clubs as ClubZone entries, using a stateless singleton.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ClubZone
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [ClubZone] [List]
 */

internal object NetworkClubsWithZonesMapper : Function<ApiJwt, ObservableSource<out Response<List<ClubZone>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<ClubZone>>> {
        val builderService = JwtBuilder.getApi(null)
        // No parameters are appended, so api.url is passed as it stands.
        return builderService.getNetworkClubsWithZones(api.url)
    }
}
