/*
 * Holds a single nullable freezeDate that Gson reads from the JSON key of the same name, and
 * compares and hashes by that date alone.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

import java.util.Date

class Freeze
{
    @SerializedName("freezeDate")
    var freezeDate: Date? = null

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Freeze

        if (freezeDate != other.freezeDate) return false

        return true
    }

    override fun hashCode(): Int
    {
        // A null date hashes to 0, which matches equals: two Freeze objects that both have a null
        // date are equal.
        return freezeDate?.hashCode() ?: 0
    }

    override fun toString(): String
    {
        return "Freeze(freezeDate=$freezeDate)"
    }


    companion object
    {
        fun get(): Freeze = _DIComponent.create().freezeAnswer
    }
}
