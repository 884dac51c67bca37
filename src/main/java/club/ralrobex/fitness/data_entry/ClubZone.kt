/*
 * Describes a network, club and zone triple that Gson fills from JSON, with the three id keys kept
 * as companion constants so other code can use the same names. An entry whose name is null or
 * empty stands for a whole club. getClubWithoutZone turns a zone entry into that form by copying
 * its network and club data and clearing the zone id and name. Equality and hashing cover the ids
 * and names but not visible.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class ClubZone : ApiBase() {
    @SerializedName(NETWORK_ID)
    var networkId = 0
    @SerializedName("networkName")
    var networkName: String? = ""
    @SerializedName(CLUB_ID)
    var clubId = 0
    @SerializedName("name")
    var name: String? = ""
    @SerializedName(ZONE_ID)
    var clubZoneId = 0
    @SerializedName("clubName")
    var clubName: String? = ""
    @SerializedName("visible")
    var visible: Boolean = false

    companion object {
        const val NETWORK_ID = "networkId"
        const val CLUB_ID = "clubId"
        const val ZONE_ID = "clubZoneId"
    }

    /**
     * Sets every field except visible, which keeps whatever value it already had.
     */
    fun init(
        networkId: Int,
        networkName: String,
        clubId: Int,
        clubName: String,
        clubZoneId: Int,
        name: String?
    ): ClubZone {
        this.networkId = networkId
        this.networkName = networkName
        this.clubId = clubId
        this.clubName = clubName
        this.clubZoneId = clubZoneId
        this.name = name
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ClubZone

        if (networkId != other.networkId) return false
        if (networkName != other.networkName) return false
        if (clubId != other.clubId) return false
        if (name != other.name) return false
        if (clubZoneId != other.clubZoneId) return false
        if (clubName != other.clubName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + networkId
        result = 31 * result + (networkName?.hashCode() ?: 0)
        result = 31 * result + clubId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + clubZoneId
        result = 31 * result + (clubName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClubZone(networkId=$networkId, networkName='$networkName', clubId=$clubId, name='$name', clubZoneId=$clubZoneId, clubName='$clubName', visible=$visible)"
    }

    // A club entry carries no zone name
    val isClub: Boolean
        get() = (name?.isEmpty() ?: true)

    /**
     * Fills the ClubZone returned by _DIComponent.create().getZone() with zone id 0 and an empty
     * name, so isClub is true on the result; null network or club names become empty strings.
     */
    fun getClubWithoutZone(): ClubZone = _DIComponent.create().getZone().init(
        networkId,
        networkName ?: "",
        clubId,
        clubName ?: "",
        0,
        ""
    )
}
