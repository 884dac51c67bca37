/*
 * Holds one club's occupancy as Gson maps it from the JSON keys named in the @SerializedName
 * annotations: id, name, capacity and the male and female head counts. init fills every field and
 * returns the same object, so a caller can chain it straight after construction. equals, hashCode
 * and toString are all built from those same five fields, and equals and hashCode also draw on
 * ApiBase's own equals and hash.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class ClubLoad : ApiBase() {
    @SerializedName("clubId")
    var clubId: Int = 0
    @SerializedName("clubName")
    var clubName = ""
    @SerializedName("capacity")
    var capacity: Int = 0
    @SerializedName("malesInside")
    var malesInside: Int = 0
    @SerializedName("femalesInside")
    var femalesInside: Int = 0

    /**
     * Overwrites all five fields in place with no checks, so negative counts or counts above
     * capacity are stored exactly as given.
     */
    fun init(
        clubId: Int,
        clubName: String,
        capacity: Int,
        malesInside: Int,
        femalesInside: Int
    ): ClubLoad {
        this.clubId = clubId
        this.clubName = clubName
        this.capacity = capacity
        this.malesInside = malesInside
        this.femalesInside = femalesInside
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ClubLoad

        if (clubId != other.clubId) return false
        if (clubName != other.clubName) return false
        if (capacity != other.capacity) return false
        if (malesInside != other.malesInside) return false
        if (femalesInside != other.femalesInside) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + clubId
        result = 31 * result + clubName.hashCode()
        result = 31 * result + capacity
        result = 31 * result + malesInside
        result = 31 * result + femalesInside
        return result
    }

    override fun toString(): String {
        return "ClubLoad(clubId=$clubId, clubName='$clubName', capacity=$capacity, malesInside=$malesInside, femalesInside=$femalesInside)"
    }
}
