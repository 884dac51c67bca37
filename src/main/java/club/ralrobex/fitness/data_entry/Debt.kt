/*
 * Holds a debt amount and whether its redemption is under way, both filled from JSON and read-only
 * from outside, plus a check for display.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Debt {

    @SerializedName("amount")
    var amount: Int = 0
        private set

    @SerializedName("redemptionInProgress")
    var redemptionInProgress: Boolean = false
        private set

    /**
     * True only for a positive amount with no redemption running: amount 500 with
     * redemptionInProgress false gives true, while 500 with true, or an amount of 0, gives false.
     */
    fun show(): Boolean{
        return amount > 0 && !redemptionInProgress
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Debt

        if (amount != other.amount) return false
        return redemptionInProgress == other.redemptionInProgress
    }

    override fun hashCode(): Int {
        var result = amount
        result = 31 * result + redemptionInProgress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Debt(amount=$amount, redemptionInProgress=$redemptionInProgress)"
    }
}
