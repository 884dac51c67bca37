/*
 * Wraps one optional unfreeze date that Gson reads from JSON. Equality depends on that date alone,
 * and an instance can be obtained from _DIComponent.create().
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName
import java.util.Date

class Unfreeze {
    @SerializedName("unfreezeDate")
    var unfreezeDate: Date? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val unfreeze = o as Unfreeze?
        return if (unfreezeDate != unfreeze!!.unfreezeDate) false else true
    }

    override fun hashCode(): Int {
        // A missing date hashes to 0, which agrees with equals treating two null dates as equal.
        return if (unfreezeDate != null) unfreezeDate.hashCode() else 0
    }

    override fun toString(): String {
        return "Unfreeze(" +
                "unfreezeDate=" + unfreezeDate +
                ')'
    }

    companion object {
        fun get(): Unfreeze {
            return _DIComponent.create().unfreezeAnswer
        }
    }
}
