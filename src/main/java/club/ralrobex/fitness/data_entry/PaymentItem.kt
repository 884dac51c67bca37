/*
 * One line of a payment: a name, an integer amount and its own currency code, sign and name, each
 * read from the same-named JSON key.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

data class PaymentItem (
    @SerializedName("name"         ) var name         : String = "",
    @SerializedName("amount"       ) var amount       : Int = 0,
    @SerializedName("currencyCode" ) var currencyCode : String = "",
    @SerializedName("currencySign" ) var currencySign : String = "",
    @SerializedName("currencyName" ) var currencyName : String = "",
)
