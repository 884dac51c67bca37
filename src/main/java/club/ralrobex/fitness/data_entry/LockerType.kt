/*
 * A locker kind with a name, an image string and its locker groups, read by Gson.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class LockerType {
    @SerializedName("name")
    var name: String? = ""
    @SerializedName("image")
    var image: String? = ""
    @SerializedName("lockerGroups")
    var lockerGroups: List<LockerGroup> = emptyList()
}
