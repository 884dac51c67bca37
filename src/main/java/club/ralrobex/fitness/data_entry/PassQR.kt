package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

/**
 * A pass to the club: the text its QR code encodes.
 */
class PassQR : ApiBase() {
    @SerializedName("qrCode")
    var qrCode: String = ""
}
