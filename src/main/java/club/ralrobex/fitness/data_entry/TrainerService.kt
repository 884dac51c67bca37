/*
 * Describes one service a trainer offers, with club, price and currency details bound to JSON
 * keys, plus priceRange and serviceType, which carry no explicit key. An instance comes either
 * from the no-argument constructor with field defaults, or from the secondary constructor, which
 * fills club, name, price range and currency and sets serviceId to -1. Companion constants give
 * key names and three item-type numbers. equals and hashCode cover every declared field plus
 * ApiBase state.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper
import com.google.gson.annotations.SerializedName

class TrainerService() : ApiBase(), DiffUtilHelper {

    @SerializedName("serviceId")
    var serviceId: Int? = 0

    @SerializedName("serviceName")
    var serviceName = ""

    @SerializedName("currencyCode")
    var currencyCode = ""

    @SerializedName("currencySign")
    var currencySign = ""

    @SerializedName("currencyName")
    var currencyName = ""

    @SerializedName("trainingsCount")
    var trainingsCount: Int? = null

    @SerializedName("serviceToTrainerId")
    var serviceToTrainerId: Int? = 0

    @SerializedName("isBlockOfTrainings")
    var isBlockOfTrainings: Boolean? = false

    @SerializedName("price")
    var price: Int? = 0

    @SerializedName("published")
    var published: Boolean? = false

    @SerializedName("clubId")
    var clubId: Int? = 0

    @SerializedName("clubName")
    var clubName = ""

    /**
     * Set only by the secondary constructor here; instances built without arguments keep the
     * default.
     */
    var priceRange = ""

    /**
     * Its default 0 is the same number as ITEM_TYPE in the companion.
     */
    var serviceType: Int? = 0

    constructor(
        clubName: String,
        clubId: Int,
        serviceName: String,
        priceRange: String,
        currencySign: String,
        currencyCode: String
    ) : this() {

        // Uses -1 rather than the default 0, so entries built through this constructor differ in
        // serviceId from default instances and can be picked out by it.
        this.serviceId = -1
        this.clubName = clubName
        this.clubId = clubId
        this.serviceName = serviceName
        this.priceRange = priceRange
        this.currencySign = currencySign
        this.currencyCode = currencyCode
    }

    fun TrainerService() {}

    companion object {
        const val ID = "serviceId"
        const val SERVICE = "service"

        const val ITEM_TYPE = 0
        const val GROUP_TYPE = 1
        const val ADD_TYPE = 2


        /**
         * Creates the component on every call and returns the TrainerService it supplies; whether
         * that object is new or shared is decided there.
         */
        fun get(): TrainerService {
            return _DIComponent.create().getTrainerService()
        }

    }

    override fun toString(): String {
        return "TrainerService(serviceId=$serviceId, " +
                "serviceName='$serviceName', " +
                "currencyCode='$currencyCode', " +
                "currencySign='$currencySign', " +
                "currencyName='$currencyName', " +
                "isBlockOfTrainings=$isBlockOfTrainings, " +
                "serviceToTrainerId=$serviceToTrainerId, " +
                "trainingsCount=$trainingsCount, " +
                "price=$price, " +
                "published=$published, " +
                "clubId=$clubId, " +
                "clubName='$clubName', " +
                "priceRange='$priceRange', " +
                "serviceType=$serviceType)"
    }

    /**
     * Requires the exact same class and equal ApiBase state, then compares all fourteen fields.
     * priceRange and serviceType count as well, even though they have no JSON key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TrainerService

        if (serviceId != other.serviceId) return false
        if (serviceName != other.serviceName) return false
        if (currencyCode != other.currencyCode) return false
        if (currencySign != other.currencySign) return false
        if (currencyName != other.currencyName) return false
        if (isBlockOfTrainings != other.isBlockOfTrainings) return false
        if (serviceToTrainerId != other.serviceToTrainerId) return false
        if (trainingsCount != other.trainingsCount) return false
        if (price != other.price) return false
        if (published != other.published) return false
        if (clubId != other.clubId) return false
        if (clubName != other.clubName) return false
        if (priceRange != other.priceRange) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    /**
     * Hashes the fields in the same order as equals, seeded with ApiBase's hash, so objects that
     * are equal always get the same hash. For example, result 3 and serviceId 4 give 31*3+4=97.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (serviceId ?: 0)
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + currencySign.hashCode()
        result = 31 * result + currencyName.hashCode()
        result = 31 * result + (isBlockOfTrainings?.hashCode() ?: 0)
        result = 31 * result + (serviceToTrainerId ?: 0)
        result = 31 * result + (trainingsCount ?: 0)
        result = 31 * result + (price ?: 0)
        result = 31 * result + (published?.hashCode() ?: 0)
        result = 31 * result + (clubId ?: 0)
        result = 31 * result + clubName.hashCode()
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + (serviceType ?: 0)
        return result
    }
}
