/*
 * Models a contract freeze that Gson reads from JSON, carrying its id, number, type, price with
 * currency details, start, next payment and end dates, and a status string. It also implements
 * ContractInterface and DiffUtilHelper. Every field except contractId has a public setter. JSON
 * keys that are missing leave the field defaults in place, including the construction time for all
 * three dates.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

import java.util.Date

class ContractFreeze : ApiBase(), ContractInterface, DiffUtilHelper {
    @SerializedName("contractId")
    var contractId: Int = 0
        /**
         * From Kotlin, only this class can assign contractId; Gson writes fields reflectively, so
         * the JSON value still arrives.
         */
        private set
    @SerializedName("price")
    var price: Int = 0
    @SerializedName("contractType")
    var contractType: Int = 3
    @SerializedName("contractNumber")
    var contractNumber: String = "0"
    @SerializedName("currencyCode")
    var currencyCode: String? = ""
    @SerializedName("currencySign")
    var currencySign: String? = ""
    @SerializedName("currencyName")
    var currencyName: String? = ""
    @SerializedName("startDate")
    var startDate: Date = Date()
    @SerializedName("nextPaymentDate")
    var nextPaymentDate: Date? = Date()
    @SerializedName("endDate")
    var endDate: Date = Date()
    @SerializedName("status")
    var status: String? = ""


    /**
     * Compares all eleven fields once ApiBase's equals agrees; Date equality is by exact
     * millisecond, so two freezes whose times differ by 1 ms are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ContractFreeze

        if (contractType != other.contractType) return false
        if (contractId != other.contractId) return false
        if (contractNumber != other.contractNumber) return false
        if (price != other.price) return false
        if (currencyCode != other.currencyCode) return false
        if (currencySign != other.currencySign) return false
        if (currencyName != other.currencyName) return false
        if (startDate != other.startDate) return false
        if (nextPaymentDate != other.nextPaymentDate) return false
        if (endDate != other.endDate) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + contractType
        result = 31 * result + contractId
        result = 31 * result + contractNumber.hashCode()
        result = 31 * result + price
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currencySign?.hashCode() ?: 0)
        result = 31 * result + (currencyName?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + (nextPaymentDate?.hashCode() ?: 0)
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * The text lists the ids, price, currency and status but none of the three dates, so two
     * unequal freezes can print the same string.
     */
    override fun toString(): String {
        return "ContractFreeze(contractType=$contractType, contractId=$contractId, contractNumber=$contractNumber, price=$price, currencyCode=$currencyCode, currencySign=$currencySign, currencyName=$currencyName" +
                ", status=$status" +
                ")"
    }
}
