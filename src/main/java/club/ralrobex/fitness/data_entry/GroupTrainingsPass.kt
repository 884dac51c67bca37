/*
 * Holds whether a pass is required for group trainings and the name of the required service. Gson
 * reads both from JSON, or init fills them, and equality compares both fields.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class GroupTrainingsPass
{
    @SerializedName("required")
    var required: Boolean? = null

    @SerializedName("requiredServiceName")
    var requiredServiceName: String? = null

    // Sets both fields and returns the same instance, so it can be chained right after
    // construction, as in GroupTrainingsPass().init(true, null).
    fun init(required: Boolean, requiredServiceName: String?): GroupTrainingsPass
    {
        this.required = required
        this.requiredServiceName = requiredServiceName
        return this
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupTrainingsPass

        if (required != other.required) return false
        if (requiredServiceName != other.requiredServiceName) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = required?.hashCode() ?: 0
        result = 31 * result + (requiredServiceName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "GroupTrainingsPass(required=$required, requiredServiceName=$requiredServiceName)"
    }
}
