/*
 * Holds two nullable privacy flags that Gson reads from JSON, with value equality over both flags.
 * Instances come from get(), which asks the component built by _DIComponent.create(), or from
 * init(), which fills an existing one.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Privacy{

    @SerializedName("visibleToOthers")
    var visibleToOthers: Boolean? = null
    @SerializedName("showContactInfoToOthers")
    var showContactInfoToOthers: Boolean? = null

    companion object{
        fun get(): Privacy{
            val networkComponent = _DIComponent.create()
            return networkComponent.getPrivacy()
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        o as Privacy
        if (visibleToOthers != o.visibleToOthers) return false
        if (showContactInfoToOthers != o.showContactInfoToOthers) return false
        return true
    }
    override fun hashCode(): Int {
        // A null flag hashes as 0, so visibleToOthers=true with showContactInfoToOthers=null gives
        // 1231*31 = 38161.
        var result = visibleToOthers?.hashCode() ?: 0
        result = 31 * result + (showContactInfoToOthers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Privacy(visibleToOthers=$visibleToOthers, showContactInfoToOthers=$showContactInfoToOthers)"
    }

    /**
     * Overwrites both flags and returns this so the call can be chained.
     */
    fun init(visibleToOthers: Boolean?, showContactInfoToOthers: Boolean?): Privacy {
        this.visibleToOthers = visibleToOthers
        this.showContactInfoToOthers = showContactInfoToOthers
        return this
    }
}
