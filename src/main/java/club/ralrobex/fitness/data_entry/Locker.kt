package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Locker : ApiBase() {
    @SerializedName("lockerId")
    var lockerId: Int = 0
    @SerializedName("number")
    var number: Int = 0
    /** Null when the server leaves it out; only true counts as reserved. */
    @SerializedName("reserved")
    var reserved: Boolean? = null
    @SerializedName("reservedByCurrentClient")
    var reservedByCurrentClient: Boolean? = null
}
