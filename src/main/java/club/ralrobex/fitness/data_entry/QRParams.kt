/*
 * Carries the values Gson reads for a QR code: hash, networkId and publicKey as strings, and a
 * brightness taken from the JSON key qRCodeBrightness, with value equality over all four.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class QRParams {
    @SerializedName("hash")
    var hash: String = ""
    @SerializedName("networkId")
    var networkId: String = ""
    @SerializedName("publicKey")
    var publicKey: String = ""
    @SerializedName("qRCodeBrightness")
    var brightness: Float = 0f

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        o as QRParams
        if (hash != o.hash) return false
        if (networkId != o.networkId) return false
        if (publicKey != o.publicKey) return false
        if (brightness != o.brightness) return false
        return true
    }

    /**
     * Combines the four field hashes in declaration order as 31 * result + next; none can be null,
     * so no zero fallback is needed.
     */
    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + networkId.hashCode()
        result = 31 * result + publicKey.hashCode()
        result = 31 * result + brightness.hashCode()
        return result
    }

    override fun toString(): String = "QRParams(hash='$hash', networkId='$networkId', publicKey='$publicKey', brightness='$brightness')"

}
