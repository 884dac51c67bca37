/*
 * Holds a schedule filter mapped from JSON: a trainer flag, an hour window defaulting to 0 through
 * 24, and lists of club zones, training names and trainer names. isEmpty reports whether the
 * window and lists are at their defaults, while equals and hashCode cover every field, including
 * the flag.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Filter {

    @SerializedName("isTrainer")
    var isTrainer: Boolean = false

    @SerializedName("minHour")
    var minHour: Int = 0

    @SerializedName("maxHour")
    var maxHour: Int = 24

    @SerializedName("clubZones")
    var clubZones: MutableList<ClubZone> = mutableListOf()

    @SerializedName("trainings")
    var trainings: MutableList<String> = mutableListOf()

    @SerializedName("trainers")
    var trainers: MutableList<String> = mutableListOf()

    /**
     * isTrainer is not checked, so a filter with only isTrainer set to true is empty here yet not
     * equal to a new Filter.
     */
    fun isEmpty(): Boolean {
        return minHour == 0 && maxHour == 24 && clubZones.isEmpty() && trainings.isEmpty() && trainers.isEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Filter

        if (isTrainer != other.isTrainer) return false
        if (minHour != other.minHour) return false
        if (maxHour != other.maxHour) return false
        // Lists compare element by element in order using ClubZone's own equals, so the same zones
        // in another order do not match.
        if (clubZones != other.clubZones) return false
        if (trainings != other.trainings) return false
        if (trainers != other.trainers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isTrainer.hashCode()
        result = 31 * result + minHour
        result = 31 * result + maxHour
        // The lists are mutable and hashed by content, so changing one after the filter is put in
        // a hash-based collection changes its hash.
        result = 31 * result + clubZones.hashCode()
        result = 31 * result + trainings.hashCode()
        result = 31 * result + trainers.hashCode()
        return result
    }

    override fun toString(): String {
        return "Filter(isTrainer=$isTrainer, minHour=$minHour, maxHour=$maxHour, clubZones=$clubZones, " +
                "trainings=$trainings, trainers=$trainers)"
    }
}
