/*
 * Holds a release string and a build number mapped by Gson, and compares and hashes them on both
 * fields.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class Version {
    @SerializedName("release")
    var release = "0.0.0"

    @SerializedName("build")
    var build: Long = 0

    /**
     * The defaults print as 0.0.0 (0).
     */
    override fun toString(): String {
        return "$release ($build)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val version = o as Version?
        return if (release != version!!.release) false else build == version.build
    }

    override fun hashCode(): Int {
        var result = release.hashCode()
        // Boxing the build yields Long's hash, which folds the upper and lower 32 bits together.
        result = 31 * result + java.lang.Long.valueOf(build).hashCode()
        return result
    }
}
