/*
 * Maps an ApiJwt to the call that fetches the services available under one contract, usable as an
 * RxJava Function in a flatMap chain.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.ContractService
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [ContractService] [List]
 */

internal class AvailableServicesByContractIdMapper(private val contractId: Int) : Function<ApiJwt, ObservableSource<out Response<List<ContractService>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<ContractService>>> {
        val builderService = JwtBuilder.getApi(null)
        // The URL comes from api.getUrl with the contract id passed through JwtParams, not from
        // the plain api.url.
        return builderService.getAvailableServicesByContractId(api.getUrl(JwtParams.getAvailableServicesByContractId(contractId)))
    }
}
