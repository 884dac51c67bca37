/*
 * Holds one chat room's summary as Gson fills it from JSON keys of the same names: room and
 * participant ids, display name and image, the last message's text and dates, and an unread count.
 * When a key is absent, the field keeps its initializer, so the room and entity types fall back to
 * the PERSONAL and TRAINING numbers. equals, hashCode and toString each cover all fourteen fields,
 * so two headers are equal only when every field matches.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

import java.util.Date

class ChatHeader : DiffUtilHelper {
    @SerializedName("roomId")
    var roomId: Int = 0
    /**
     * Nullable: hashCode counts a null here as 0, the same as the number 0, but equals still tells
     * null and 0 apart.
     */
    @SerializedName("roomType")
    var roomType: Int? = ChatRoomType.PERSONAL.number
    @SerializedName("roomName")
    var roomName: String? = ""
    @SerializedName("entityId")
    var entityId: Int = 0
    @SerializedName("clientId")
    var clientId: Int = 0
    @SerializedName("trainerId")
    var trainerId: Int = 0
    @SerializedName("clubId")
    var clubId: Int = 0
    @SerializedName("imgUrl")
    var imgUrl: String? = ""
    @SerializedName("entityType")
    var entityType: Int? = ChatEntityType.TRAINING.number
    @SerializedName("lastUnreadMessageDate")
    var lastUnreadMessageDate: Date? = null
    @SerializedName("lastMessageDate")
    var lastMessageDate: Date? = null
    @SerializedName("unreadMessageCount")
    var unreadMessageCount: Int = 0
    @SerializedName("lastMessage")
    var lastMessage: String? = ""
    /**
     * The private setter leaves this flag read-only to other code, while Gson still writes the
     * field directly during deserialization.
     */
    @SerializedName("isLastMessageMine")
    var isLastMessageMine: Boolean = false
        private set


    companion object {
        /**
         * Creates a new _DIComponent on every call and returns its chatHeader.
         */
        fun get(): ChatHeader = _DIComponent.create().chatHeader
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * ChatHeader. It then compares fields in declaration order and returns false at the first
     * mismatch. Dates compare by their millisecond value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatHeader

        if (roomId != other.roomId) return false
        if (roomType != other.roomType) return false
        if (roomName != other.roomName) return false
        if (entityId != other.entityId) return false
        if (clientId != other.clientId) return false
        if (trainerId != other.trainerId) return false
        if (clubId != other.clubId) return false
        if (imgUrl != other.imgUrl) return false
        if (entityType != other.entityType) return false
        if (lastUnreadMessageDate != other.lastUnreadMessageDate) return false
        if (lastMessageDate != other.lastMessageDate) return false
        if (unreadMessageCount != other.unreadMessageCount) return false
        if (lastMessage != other.lastMessage) return false
        if (isLastMessageMine != other.isLastMessageMine) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; nullable
     * fields add 0 when null. Int overflow wraps silently, which is harmless for a hash, and equal
     * headers always produce equal results.
     */
    override fun hashCode(): Int {
        var result = roomId
        result = 31 * result + (roomType ?: 0)
        result = 31 * result + (roomName?.hashCode() ?: 0)
        result = 31 * result + entityId
        result = 31 * result + clientId
        result = 31 * result + trainerId
        result = 31 * result + clubId
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (entityType ?: 0)
        result = 31 * result + (lastUnreadMessageDate?.hashCode() ?: 0)
        result = 31 * result + (lastMessageDate?.hashCode() ?: 0)
        result = 31 * result + unreadMessageCount
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + isLastMessageMine.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatHeader(roomId=$roomId, roomType=$roomType, roomName=$roomName, entityId=$entityId, clientId=$clientId, trainerId=$trainerId, clubId=$clubId, imgUrl=$imgUrl, entityType=$entityType, lastUnreadMessageDate=$lastUnreadMessageDate, lastMessageDate=$lastMessageDate, unreadMessageCount=$unreadMessageCount, lastMessage=$lastMessage, isLastMessageMine=$isLastMessageMine)"
    }


}
