/*
 * Maps an ApiJwt to the call that lists clients for one club, the club id being fixed when the
 * mapper is built.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Client
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [Client] [List]
 */

internal class ClientsNowInClubMapper(private val clubId: Int) : Function<ApiJwt, ObservableSource<out Response<List<Client>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Client>>> {
        val builderService = JwtBuilder.getApi(null)
        // A new mapper is needed per club, since clubId cannot change after construction.
        return builderService.getClientsNowInClub(api.getUrl(JwtParams.getClientsNowInClub(clubId)))
    }
}
