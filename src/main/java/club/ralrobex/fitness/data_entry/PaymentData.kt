/*
 * Groups payments into upcoming and successful lists, each defaulting to empty; the companion
 * fetches an instance from a freshly created component.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

data class PaymentData (

    @SerializedName("upcomingPayments"   ) var upcomingPayments   : List<Payment> = emptyList(),
    @SerializedName("successfulPayments" ) var successfulPayments      : List<Payment>   = emptyList(),
) {
    companion object {
        fun getPayments(): PaymentData {
            return _DIComponent.create().getPayments()
        }
    }
}
