/*
 * Holds one contract service record read from JSON by Gson, each property bound to its JSON key
 * through @SerializedName. Equality is written by hand: equals requires the exact same runtime
 * class and a true superclass equals, then compares all nineteen properties. hashCode mixes the
 * superclass hash with those same properties, so equal objects hash alike. The text form lists
 * every property except the three dates, and the companion get returns an instance obtained from
 * _DIComponent.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * the Date defaults take the moment of construction. The explicit equals, hashCode and toString
 * below replace the ones a data class would generate, while copy and componentN stay generated.
 */
data class ContractService (
    @SerializedName("contractType")
    var contractType: Int = 2,

    @SerializedName("serviceId")
    var serviceId: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("price")
    var price: Int = 0,

    @SerializedName("currencyCode")
    var currencyCode: String? = "",

    @SerializedName("currencySign")
    var currencySign: String? = "",

    @SerializedName("currencyName")
    var currencyName: String? = "",

    @SerializedName("startDate")
    var startDate: Date = Date(),

    @SerializedName("nextPaymentDate")
    var nextPaymentDate: Date? = Date(),

    @SerializedName("endDate")
    var endDate: Date? = Date(),

    @SerializedName("status")
    var status: String = "",

    @SerializedName("contractId")
    var contractId: Int = 0,

    @SerializedName("mandatory")
    val mandatory: Boolean? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("descriptionShort")
    var descriptionShort: String? = null,

    @SerializedName("descriptionLong")
    var descriptionLong: String? = null,

    @SerializedName("bitPeriodic")
    var bitPeriodic: Boolean? = null,

    @SerializedName("periodic")
    val periodic: Boolean = false,

    @SerializedName("duration")
    val duration: String? = null

): ApiBase(), ContractInterface, DiffUtilHelper {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means a subclass instance is never equal to a
        // plain ContractService, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        // State held in the superclass must match too, so two objects with identical properties
        // here can still be unequal.
        if (!super.equals(other)) return false

        other as ContractService

        if (contractType != other.contractType) return false
        if (serviceId != other.serviceId) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (currencyCode != other.currencyCode) return false
        if (currencySign != other.currencySign) return false
        if (currencyName != other.currencyName) return false
        // Date equality compares the millisecond instant, so two dates on the same day but at
        // different times differ.
        if (startDate != other.startDate) return false
        if (nextPaymentDate != other.nextPaymentDate) return false
        if (endDate != other.endDate) return false
        if (status != other.status) return false
        if (contractId != other.contractId) return false
        if (mandatory != other.mandatory) return false
        if (image != other.image) return false
        if (descriptionShort != other.descriptionShort) return false
        if (descriptionLong != other.descriptionLong) return false
        if (bitPeriodic != other.bitPeriodic) return false
        if (periodic != other.periodic) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeding with the superclass hash keeps this consistent with equals, which also consults
        // super. A null property adds 0, and each step multiplies by 31 with Int overflow
        // wrapping; for example, seed 7 and contractType 2 give 31*7+2 = 219.
        var result = super.hashCode()
        result = 31 * result + contractType
        result = 31 * result + serviceId
        result = 31 * result + name.hashCode()
        result = 31 * result + price
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currencySign?.hashCode() ?: 0)
        result = 31 * result + (currencyName?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + (nextPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + contractId
        result = 31 * result + (mandatory?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (descriptionShort?.hashCode() ?: 0)
        result = 31 * result + (descriptionLong?.hashCode() ?: 0)
        result = 31 * result + (bitPeriodic?.hashCode() ?: 0)
        result = 31 * result + periodic.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    // Dates are left out of the text form
    override fun toString(): String {
        // Nullable strings are printed inside quotes, so a null currencyCode shows as
        // currencyCode='null'.
        return "ContractService(contractType=$contractType, serviceId=$serviceId, name='$name', price=$price, " +
                "currencyCode='$currencyCode', currencySign='$currencySign', currencyName='$currencyName', " +
                "status='$status', contractId=$contractId, mandatory=$mandatory, image=$image, " +
                "descriptionShort=$descriptionShort, descriptionLong=$descriptionLong, bitPeriodic=$bitPeriodic, " +
                "periodic=$periodic, duration=$duration)"
    }

    companion object {
        fun get(): ContractService {
            // create() is called on every get, so this object keeps no instance of its own between
            // calls.
            return _DIComponent.create().getService()
        }
    }
}
