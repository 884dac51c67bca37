package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.data_entry.PaymentData
import club.ralrobex.fitness.data_entry.WebUrl
import club.ralrobex.fitness.service_network.JwtRouter

import io.reactivex.rxjava3.core.Observable

import java.util.Calendar
import java.util.Date

object PaymentRx {
    /** The client's payments between the dates (Payments/GetPayments); a missing date means this month's. */
    fun getPayments(beginDate: Date?, endDate: Date?): Observable<PaymentData> {
        val month = Calendar.getInstance()
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0)
        val begin = beginDate ?: month.time
        month.add(Calendar.MONTH, 1)
        val end = endDate ?: month.time
        return Observable.defer { JwtRouter.getInstance().getPayments(begin, end) }.flatMap { Rx.body(it) }.onMain()
    }

    /** The bank's page where the client adds or changes the card (Clients/BankCardChangePrepare). */
    fun bankCardChangePrepare(): Observable<WebUrl> =
        Observable.defer { JwtRouter.getInstance().bankCardChangePrepare() }.flatMap { Rx.body(it) }.onMain()
}
