/*
 * Holds one chat message as Gson reads it from JSON: message, room, user and participant ids, the
 * dataUTC timestamp, the text, technical and read flags, and the client's name and photo. equals,
 * hashCode and toString each use all eleven fields in the same order.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

import java.util.Date

class ChatMessage : DiffUtilHelper {
    @SerializedName("messageId")
    var messageId: Int = 0
    @SerializedName("dataUTC")
    var dataUTC: Date? = null
    /**
     * Unlike userId and roomId, this field and trainerId are nullable; hashCode adds 0 for null,
     * but equals treats null and 0 as different values.
     */
    @SerializedName("clientId")
    var clientId: Int? = 0
    @SerializedName("trainerId")
    var trainerId: Int? = 0
    @SerializedName("userId")
    var userId: Int = 0
    @SerializedName("roomId")
    var roomId: Int = 0
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("technicalMessage")
    var technicalMessage: Boolean = false
    /**
     * Declared val, so other code can only read it; the value comes from the initializer or from
     * Gson, which sets the field directly when the key is present.
     */
    @SerializedName("read")
    val read: Boolean? = false
    @SerializedName("clientName")
    var clientName: String? = ""
    @SerializedName("clientPhoto")
    var clientPhoto: String? = ""

    companion object {
        /**
         * Creates a new _DIComponent per call and returns its chatMessage.
         */
        fun get(): ChatMessage = _DIComponent.create().chatMessage
    }

    /**
     * Requires the same runtime class, then compares each field and stops at the first difference;
     * dataUTC compares by its millisecond value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessage

        if (messageId != other.messageId) return false
        if (dataUTC != other.dataUTC) return false
        if (clientId != other.clientId) return false
        if (trainerId != other.trainerId) return false
        if (userId != other.userId) return false
        if (roomId != other.roomId) return false
        if (message != other.message) return false
        if (technicalMessage != other.technicalMessage) return false
        if (read != other.read) return false
        if (clientName != other.clientName) return false
        if (clientPhoto != other.clientPhoto) return false

        return true
    }

    /**
     * Combines fields by multiplying by 31 in equals' order, so messages equal under equals hash
     * alike; a null read flag adds 0.
     */
    override fun hashCode(): Int {
        var result = messageId
        result = 31 * result + (dataUTC?.hashCode() ?: 0)
        result = 31 * result + (clientId ?: 0)
        result = 31 * result + (trainerId ?: 0)
        result = 31 * result + userId
        result = 31 * result + roomId
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + technicalMessage.hashCode()
        result = 31 * result + (read?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (clientPhoto?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessage(messageId=$messageId, dataUTC=$dataUTC, clientId=$clientId, trainerId=$trainerId, userId=$userId, roomId=$roomId, message=$message, technicalMessage=$technicalMessage, read=$read, clientName=$clientName, clientPhoto=$clientPhoto)"
    }

}
