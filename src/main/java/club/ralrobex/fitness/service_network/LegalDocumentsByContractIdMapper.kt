/*
 * Maps an ApiJwt to the call that lists legal Documents for one contract, the contract id being
 * set at construction.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Document
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [Document] [List]
 */

internal class LegalDocumentsByContractIdMapper(private val contractId: Int) : Function<ApiJwt, ObservableSource<out Response<List<Document>>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<List<Document>>> {
        val builderService = JwtBuilder.getApi(null)
        // JwtParams turns the contract id into the argument api.getUrl needs, so the URL differs
        // per contract.
        return builderService.getLegalDocumentsByContractId(api.getUrl(JwtParams.getLegalDocumentsByContractId(contractId)))
    }
}
