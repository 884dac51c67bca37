/*
 * Describes one purchased training block that Gson maps from JSON keys of the same names, and
 * implements DiffUtilHelper. Equality and hashing cover every field except endDate, so two blocks
 * that differ only in endDate compare equal and hash alike. Non-null strings start as empty and
 * numbers as 0 until values are assigned.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

class PurchasedTrainingBlock: DiffUtilHelper{

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * PurchasedTrainingBlock, then compares field by field; nullable fields match when both are
     * null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        o as PurchasedTrainingBlock
        if (trainingBlockId != o.trainingBlockId) return false
        if (name != o.name) return false
        if (price != o.price) return false
        if (currencyCode != o.currencyCode) return false
        if (trainingsCount != o.trainingsCount) return false
        if (trainingsUsed != o.trainingsUsed) return false
        if (trainerName != o.trainerName) return false
        if (trainingClasses != o.trainingClasses) return false
        if (networkId != o.networkId) return false
        if (isBlockOfGroupTrainings != o.isBlockOfGroupTrainings) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from trainingBlockId and folds each later field in as 31 * result + value in Int
        // arithmetic, which wraps on overflow; Int fields enter as themselves and null ones as 0,
        // so trainingBlockId=2 with name="" gives 2 and then 62.
        var result = trainingBlockId
        result = 31 * result + name.hashCode()
        result = 31 * result + price
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + trainingsCount
        result = 31 * result + trainingsUsed
        result = 31 * result + (trainerName?.hashCode() ?: 0)
        result = 31 * result + (trainingClasses?.hashCode() ?: 0)
        result = 31 * result + networkId
        result = 31 * result + (isBlockOfGroupTrainings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PurchasedTrainingBlock(trainingBlockId=$trainingBlockId, name='$name', price=$price, currencyCode='$currencyCode', trainingsCount=$trainingsCount, trainingsUsed=$trainingsUsed, trainerName=$trainerName, trainingClasses=$trainingClasses, networkId=$networkId, isBlockOfGroupTrainings=$isBlockOfGroupTrainings)"
    }

    @SerializedName("trainingBlockId")
    var trainingBlockId: Int = 0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("price")
    var price: Int = 0
    @SerializedName("currencyCode")
    var currencyCode: String = ""
    @SerializedName("trainingsCount")
    var trainingsCount: Int = 0
    @SerializedName("trainingsUsed")
    var trainingsUsed: Int = 0
    @SerializedName("trainerName")
    var trainerName: String? = ""
    @SerializedName("trainingClasses")
    var trainingClasses: String? = ""
    @SerializedName("networkId")
    var networkId: Int = 0
    @SerializedName("isBlockOfGroupTrainings")
    var isBlockOfGroupTrainings: Boolean? = null
    @SerializedName("endDate")
    var endDate: String? = ""

}
