/*
 * Holds one contract record that Gson fills from JSON, with each field bound to the key in its
 * @SerializedName. Nested debt and activation objects come from _DIComponent by default. equals
 * and hashCode both use the superclass result plus the same contract fields, so records equal by
 * equals also share a hash code.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

import java.util.Date

class ContractMain : ApiBase(), ContractInterface, DiffUtilHelper {

    //* Club ID.
    @SerializedName(CLUB_ID) var clubId = 0

    //* Contract ID.
    @SerializedName(ID) var contractId = 0

    //* Contract type ID
    @SerializedName("contractType") var contractType = 1

    /**
     * The private setter stops other classes from writing networkId, but Gson sets fields by
     * reflection, so JSON input still fills it.
     */
    @SerializedName("networkId") var networkId: Int = 0
        private set
    /**
     * Gson can write a val field through reflection. The "" default stays only when the key is
     * absent from the JSON, and a JSON null makes the field null, which is why the type is
     * nullable.
     */
    @SerializedName("networkName") val networkName: String? = ""
    @SerializedName("clubName") val clubName: String? = ""
    //* Contract number
    @SerializedName("contractNumber") var contractNumber = "0"

    //* Contract type name
    @SerializedName("name") val name: String? = ""

    //* Contract price
    @SerializedName("price") var price: Int = 0

    //* Currency code
    @SerializedName("currencyCode") var currencyCode: String? = ""

    //* Currency sign
    @SerializedName("currencySign") var currencySign: String? = ""

    //* Currency name
    @SerializedName("currencyName") var currencyName: String? = ""

    /**
     * Date() defaults to the moment the object is built, so a missing key yields the construction
     * time rather than null.
     */
    @SerializedName("startDate") var startDate: Date = Date()
    @SerializedName("nextPaymentDate") var nextPaymentDate: Date? = Date()
    @SerializedName("endDate") var endDate: Date? = Date()
    @SerializedName("status") var status: String? = ""

    @SerializedName("referralPromocode") val referralPromoCode: String? = ""

    //* PIN
    @SerializedName("pIN") val pin: String = "000000"

    /**
     * Each new instance calls _DIComponent.create() to get its default Debt, and that default is
     * replaced if the JSON holds a debt object.
     */
    @SerializedName("debt") val debt: Debt = _DIComponent.create().getDebt()

    //* Activation info
    @SerializedName("activation") val activation: Activation =
        _DIComponent.create().getActivation()

    /**
     * The class check means a subclass instance never equals a ContractMain. super.equals must
     * also agree, and the first differing field returns false at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ContractMain

        if (contractType != other.contractType) return false
        if (contractId != other.contractId) return false
        if (networkName != other.networkName) return false
        if (networkId != other.networkId) return false
        if (clubName != other.clubName) return false
        if (clubId != other.clubId) return false
        if (contractNumber != other.contractNumber) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (currencyCode != other.currencyCode) return false
        if (currencySign != other.currencySign) return false
        if (currencyName != other.currencyName) return false
        if (startDate != other.startDate) return false
        if (nextPaymentDate != other.nextPaymentDate) return false
        if (endDate != other.endDate) return false
        if (status != other.status) return false
        if (referralPromoCode != other.referralPromoCode) return false
        if (pin != other.pin) return false
        if (debt != other.debt) return false
        if (activation != other.activation) return false

        return true
    }

    /**
     * Uses the same fields as equals, each folded in as 31 * result + value, with null
     * contributing 0. For example, a super hash of 0 and contractType 1 give 1, then 31 +
     * contractId.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + contractType
        result = 31 * result + contractId
        result = 31 * result + (networkName?.hashCode() ?: 0)
        result = 31 * result + networkId
        result = 31 * result + (clubName?.hashCode() ?: 0)
        result = 31 * result + clubId
        result = 31 * result + contractNumber.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currencySign?.hashCode() ?: 0)
        result = 31 * result + (currencyName?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + (nextPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (referralPromoCode?.hashCode() ?: 0)
        result = 31 * result + pin.hashCode()
        result = 31 * result + debt.hashCode()
        result = 31 * result + activation.hashCode()
        return result
    }

    /**
     * Leaves out startDate, nextPaymentDate and endDate, but prints pin.
     */
    override fun toString(): String {
        return "ContractMain(" +
                "contractType=$contractType, contractId=$contractId, networkName=$networkName, " +
                "networkId=$networkId, clubName=$clubName, clubId=$clubId, " +
                "contractNumber=$contractNumber, name=$name, " +
                "price=$price, currencyCode=$currencyCode, " +
                "currencySign=$currencySign, currencyName=$currencyName, " +
                "status=$status, referralPromoCode=$referralPromoCode, " +
                "pin=$pin, debt=$debt, activation=$activation" +
                ")"
    }

    /**
     * These constants are the JSON keys used by the clubId and contractId annotations.
     */
    companion object {
        const val ID = "contractId"
        const val CLUB_ID = "clubId"
    }
}
