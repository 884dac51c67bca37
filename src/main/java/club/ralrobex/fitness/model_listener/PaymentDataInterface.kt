package club.ralrobex.fitness.model_listener

import java.util.Date

/** A screen that loads the client's payments of a period for its tabs. */
interface PaymentDataInterface {
    fun getPayments(beginDate: Date, endDate: Date)
}
