/*
 * Maps an ApiJwt to the call that fetches ReferralProgramInfo for one contract, the contract id
 * being fixed at construction.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ReferralProgramInfo
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [ReferralProgramInfo]
 */

internal class ReferralProgramInfoMapper(private val contractId: Int) : Function<ApiJwt, ObservableSource<out Response<ReferralProgramInfo>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<ReferralProgramInfo>> {
        val builderService = JwtBuilder.getApi(null)
        // The id reaches the URL only via JwtParams.getReferralProgramInfo and api.getUrl, so a
        // different contract needs a new mapper.
        return builderService.getReferralProgramInfo(api.getUrl(JwtParams.getReferralProgramInfo(contractId)))
    }
}
