/*
 * Describes the running device for Gson: each of the four fields is filled from Tools when an
 * instance is constructed, and equality and hashing cover all four.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.tools.Tools

import com.google.gson.annotations.SerializedName

class Phone() {

    @SerializedName("vendor" ) var vendor : String? = Tools.getVendorName()
    @SerializedName("model" ) var model : String? = Tools.getModelName()
    @SerializedName("os" ) var os : String? = Tools.getAndroidVersion()
    @SerializedName("name" ) var name : String? = Tools.getPhoneName()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Phone

        if (model != other.model) return false
        if (vendor != other.vendor) return false
        if (os != other.os) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Null fields count as 0; fields are folded with the factor 31 in the order equals checks
     * them, model first.
     */
    override fun hashCode(): Int {
        var result = model?.hashCode() ?: 0
        result = 31 * result + (vendor?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists model before vendor, unlike the field order.
     */
    override fun toString(): String {
        return "Phone(model=$model, vendor=$vendor, os=$os, name=$name)"
    }


}
