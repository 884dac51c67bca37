/*
 * Maps an ApiJwt to the call that fetches PaymentData for the period between two dates fixed at
 * construction.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.PaymentData
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.Date
import retrofit2.Response

/**
 * Maps [ApiJwt] to [Observable] of [Response] of [PaymentData]
 */

internal class PaymentsMapper(private val beginDate: Date, private val endDate: Date) : Function<ApiJwt, ObservableSource<out Response<PaymentData>>> {
    override fun apply(api: ApiJwt): ObservableSource<out Response<PaymentData>> {
        val builderService = JwtBuilder.getApi(null)
        // beginDate is passed before endDate to JwtParams.getPayments, whose result api.getUrl
        // turns into the request URL.
        return builderService.getPayments(api.getUrl(JwtParams.getPayments(beginDate, endDate)))
    }
}
