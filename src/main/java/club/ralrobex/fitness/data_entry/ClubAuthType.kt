/*
 * Describes one club authentication option read from JSON: its name, numeric id, whether it is the
 * selected option and whether it requires a PIN. Client's lookups compare clubAuthTypeId with the
 * id constants in the companion. equals and hashCode use all four fields.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class ClubAuthType {

    @SerializedName("clubAuthTypeName")
    var clubAuthTypeName: String? = ""

    /**
     * The default of 0 equals RFID, so an entry whose id is never set reads as RFID in
     * Client.authRFID.
     */
    @SerializedName("clubAuthTypeId")
    var clubAuthTypeId: Int = 0

    @SerializedName("clubAuthTypeChecked")
    var clubAuthTypeChecked: Boolean = false

    /**
     * Has no setter outside the class, so its value is either the JSON value or false.
     */
    @SerializedName("requiredPIN")
    var requiredPIN: Boolean = false
        private set

    companion object {
        /**
         * Numeric ids matched against clubAuthTypeId. Client checks PIN needs through the
         * requiredPIN flag rather than through PIN_CODE.
         */
        const val RFID = 0
        const val QR_CODE = 1
        const val FACE_ID = 2
        const val PIN_CODE = 3

        const val KEY_RFID = "RFID"
        const val KEY_QR_CODE = "QR_CODE"
        const val KEY_FACE_ID = "FACE_ID"
        const val KEY_PIN_CODE = "PIN_CODE"

        fun get(): ClubAuthType = _DIComponent.create().authType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClubAuthType

        if (clubAuthTypeName != other.clubAuthTypeName) return false
        if (clubAuthTypeId != other.clubAuthTypeId) return false
        if (clubAuthTypeChecked != other.clubAuthTypeChecked) return false
        if (requiredPIN != other.requiredPIN) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clubAuthTypeName?.hashCode() ?: 0
        result = 31 * result + clubAuthTypeId
        result = 31 * result + clubAuthTypeChecked.hashCode()
        result = 31 * result + requiredPIN.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClubAuthType(clubAuthTypeName=$clubAuthTypeName, clubAuthTypeId=$clubAuthTypeId, " +
                "clubAuthTypeChecked=$clubAuthTypeChecked, requiredPIN=$requiredPIN)"
    }

}
