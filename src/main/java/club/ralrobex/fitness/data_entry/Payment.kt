/*
 * Holds one payment read from JSON through Gson: its date, total, currency fields, refund flag and
 * line items, plus a companion that fetches an instance from a freshly created component.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

data class Payment (
    @SerializedName("date"         ) var date         : String  = "",
    @SerializedName("total"        ) var total        : Int     = 0,
    @SerializedName("currencyCode" ) var currencyCode : String  = "",
    @SerializedName("currencySign" ) var currencySign : String  = "",
    @SerializedName("currencyName" ) var currencyName : String  = "",
    @SerializedName("isRefunded"   ) var isRefunded    : Boolean          = false,
    @SerializedName("items"        ) var paymentItems        : List<PaymentItem> = emptyList()
): DiffUtilHelper {
    companion object {
        fun getPayment(): Payment {
            return _DIComponent.create().getPaymentDataPayment()
        }
}
}
