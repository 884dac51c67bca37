/*
 * Carries the freeze settings that Gson reads from JSON: whether freezing can be used, whether it
 * is monthly, count limits, freezes available, a monthly price and three currency strings. Every
 * field is nullable, so any key missing from the JSON stays null. Equals, hashCode and toString
 * all cover the same nine fields in the same order. get() returns the freezeOptions property of
 * _DIComponent.create().
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class FreezeOptions
{
    @SerializedName("canUseFreeze")
    var canUseFreeze: Boolean? = null

    @SerializedName("isMonthly")
    var isMonthly: Boolean? = null

    @SerializedName("minCount")
    var minCount: Int? = null

    @SerializedName("maxCount")
    var maxCount: Int? = null

    @SerializedName("freezesAvailable")
    var freezesAvailable: Int? = null

    @SerializedName("monthlyPrice")
    var monthlyPrice: Int? = null

    @SerializedName("currencyCode")
    var currencyCode: String? = null

    @SerializedName("currencySign")
    var currencySign: String? = null

    @SerializedName("currencyName")
    var currencyName: String? = null

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FreezeOptions

        if (canUseFreeze != other.canUseFreeze) return false
        if (isMonthly != other.isMonthly) return false
        if (minCount != other.minCount) return false
        if (maxCount != other.maxCount) return false
        if (freezesAvailable != other.freezesAvailable) return false
        if (monthlyPrice != other.monthlyPrice) return false
        if (currencyCode != other.currencyCode) return false
        if (currencySign != other.currencySign) return false
        if (currencyName != other.currencyName) return false

        return true
    }

    override fun hashCode(): Int
    {
        // This is a fold with multiplier 31 where a null field adds 0. So minCount = null and
        // minCount = 0 hash alike even though equals treats them as different, which hashing
        // permits.
        var result = canUseFreeze?.hashCode() ?: 0
        result = 31 * result + (isMonthly?.hashCode() ?: 0)
        // An Int field is added as its own value. With only minCount = 2 set, the result is 2
        // after this step and 2 × 31^6 = 1775007362 after the last one.
        result = 31 * result + (minCount ?: 0)
        result = 31 * result + (maxCount ?: 0)
        result = 31 * result + (freezesAvailable ?: 0)
        result = 31 * result + (monthlyPrice ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currencySign?.hashCode() ?: 0)
        result = 31 * result + (currencyName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "FreezeOptions(canUseFreeze=$canUseFreeze, isMonthly=$isMonthly, minCount=$minCount, maxCount=$maxCount, freezesAvailable=$freezesAvailable, monthlyPrice=$monthlyPrice, currencyCode=$currencyCode, currencySign=$currencySign, currencyName=$currencyName)"
    }

    companion object
    {
        fun get(): FreezeOptions = _DIComponent.create().freezeOptions
    }
}
