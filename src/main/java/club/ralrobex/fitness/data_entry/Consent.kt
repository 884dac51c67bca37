/*
 * A consent item made of key, name and state, read by Gson from the keys in its annotations; every
 * field is nullable and starts as null.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Consent {
    @SerializedName("key")
    var key: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("state")
    var state: Boolean? = null

    fun init(
        key: String?,
        name: String?,
        state: Boolean?
    ): Consent {
        this.key = key
        this.name = name
        this.state = state
        return this
    }

    /**
     * It has no base class, so equality rests only on these three fields; two consents with all
     * fields null compare equal, and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Consent

        if (key != other.key) return false
        if (name != other.name) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "Consent(key=$key, name=$name, state=$state)"
    }

}
