/*
 * Holds a chat participant's client, trainer and club ids, name, photo and sex flag as Gson reads
 * them from JSON. equals, hashCode and toString cover all six fields.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

class ChatUser : DiffUtilHelper {
    @SerializedName("clientId")
    var clientId: Int = 0
    @SerializedName("trainerId")
    var trainerId: Int = 0
    @SerializedName("clubId")
    var clubId: Int = 0
    @SerializedName("name")
    var name: String? = ""
    @SerializedName("photo")
    var photo: String? = ""
    /**
     * Private setter: other classes can only read it, though Gson still writes the field.
     */
    @SerializedName("sex")
    var sex: Boolean = false
        private set

    companion object {
        /**
         * Calls _DIComponent.create() on each call and returns that component's chatUser.
         */
        fun get(): ChatUser = _DIComponent.create().chatUser
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatUser

        if (clientId != other.clientId) return false
        if (trainerId != other.trainerId) return false
        if (clubId != other.clubId) return false
        if (name != other.name) return false
        if (photo != other.photo) return false
        if (sex != other.sex) return false

        return true
    }

    /**
     * Example: clientId 1, trainerId 2, clubId 0, null name and photo, and sex false step through
     * 1, 33, 1023, 31713 and 983103, then end at 983103*31 + 1237 (false's hash) = 30477430.
     */
    override fun hashCode(): Int {
        var result = clientId
        result = 31 * result + trainerId
        result = 31 * result + clubId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + sex.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatUser(clientId=$clientId, trainerId=$trainerId, clubId=$clubId, name=$name, photo=$photo, sex=$sex)"
    }


}
