// A stand-in for the club's server: chat rooms and their messages (the live part is ChatHub.kt).
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * data.chatRooms: roomId, roomType (0 personal, 1 group, 2 administration), roomName, entityId,
 * entityType (0 training), clientId, trainerId, clubId, imgUrl and members (client ids).
 * data.chatMessages: messageId, roomId, clientId, trainerId (the sender's, when the sender is the
 * room's trainer), dataUTC, message, technicalMessage and readBy (client ids).
 * Entering a room that is not there yet makes it; a client only enters rooms it is a member of.
 */
object ChatEndpoints : EndpointArea {
    override val endpoints = listOf(
        // A client and a trainer (without a trainer: the client and the one who asks).
        Endpoint("Chat/EnterPersonalRoom", "POST", Auth.JWT) { call ->
            val trainerId = call.int("trainerId") ?: 0
            val trainer = call.data.list("trainers").find("trainerId", trainerId)
            val members = setOf(call.int("clientId") ?: 0, trainer?.get("clientId")?.asInt ?: call.clientId)
            enter(call, rooms(call).firstOrNull { type(it) == 0 && ids(it, "members").toSet() == members }
                ?: newRoom(call, 0, members, "clientId" to members.first(), "trainerId" to trainerId))
        },
        // A training's room: its participants and its trainer (those who joined after the room was made too).
        Endpoint("Chat/EnterGroupRoom", "POST", Auth.JWT) { call ->
            val entityId = call.int("entityId") ?: 0
            val entityType = call.int("entityType") ?: 0
            val room = rooms(call).firstOrNull {
                type(it) == 1 && it.get("entityId").asInt == entityId && it.get("entityType").asInt == entityType
            }
            val training = call.data.list("trainings").find("trainingId", entityId)?.takeIf { entityType == 0 }
            if (room == null && training == null) return@Endpoint Answer.fail("undefined_server_error", 404)
            val trainer = training?.let { call.data.list("trainers").find("trainerId", it.get("trainerId").asInt) }
            val members = training?.let { ids(it, "participants") + listOfNotNull(trainer?.get("clientId")?.asInt) }.orEmpty()
            room?.let { members.filter { id -> !isMember(it, id) }.forEach { id -> it.getAsJsonArray("members").add(id) } }
            enter(call, room ?: training!!.let {
                newRoom(call, 1, members.toSet(), "entityId" to entityId, "roomName" to it.get("className").asString,
                    "trainerId" to it.get("trainerId").asInt, "clubId" to it.get("clubId").asInt)
            })
        },
        // The client's room with a club's administration.
        Endpoint("Chat/EnterAdministrationRoom", "POST", Auth.JWT) { call ->
            val clubId = call.int("clubId") ?: 0
            val club = call.data.list("clubs").find("clubId", clubId)
                ?: return@Endpoint Answer.fail("undefined_server_error", 404)
            val room = rooms(call).filter { isMember(it, call) }
                .firstOrNull { type(it) == 2 && it.get("clubId").asInt == clubId }
            enter(call, room ?: newRoom(call, 2, setOf(call.clientId), "clubId" to clubId,
                "roomName" to club.get("clubName").asString))
        },
        Endpoint("Chat/GetClientInfoByRoomId", "POST", Auth.JWT) { call ->
            val room = call.data.list("chatRooms").find("roomId", call.int("roomId") ?: 0)
                ?: return@Endpoint Answer.fail("undefined_server_error", 404)
            Answer.ok(JsonArray().apply { ids(room, "members").forEach { add(user(call.data, room, it)) } })
        },
        Endpoint("Chat/GetClientRooms", "GET", Auth.JWT) { call ->
            Answer.ok(JsonArray().apply {
                rooms(call).filter { isMember(it, call) }.forEach { add(header(call.data, it, call.clientId)) }
            })
        },
        // The image is kept as the client photos are, and served back at the room's address for
        // it, which the answer's text carries.
        Endpoint("Chat/SetGroupChatImg", "POST", Auth.JWT) { call ->
            val room = call.data.list("chatRooms").find("roomId", call.int("roomId") ?: 0)
                ?.takeIf { type(it) == 1 && isMember(it, call) }
                ?: return@Endpoint Answer.fail("undefined_server_error", 403)
            room.addProperty("imgUrl", SettingsEndpoints.keepPhoto(call) ?: return@Endpoint Answer.fail("undefined_server_error"))
            Answer.ok(JsonObject().apply { add("text", room.get("imgUrl")) })
        },
        // The hub (ChatHub.kt) serves its socket on a port of its own: negotiating here sends the
        // client on there.
        Endpoint("chathub/negotiate", "POST", Auth.JWT, "/chathub/negotiate") { call ->
            Answer.ok(JsonObject().apply { addProperty("url", ChatHub.of(call.server).url + "/chathub") })
        },
    )

    private fun rooms(call: Call) = call.data.list("chatRooms").map { it.asJsonObject }

    private fun type(room: JsonObject) = room.get("roomType").asInt

    private fun ids(entry: JsonObject, name: String): List<Int> = entry.getAsJsonArray(name).map { it.asInt }

    fun isMember(room: JsonObject, clientId: Int) = room.getAsJsonArray("members").contains(JsonPrimitive(clientId))

    private fun isMember(room: JsonObject, call: Call) = isMember(room, call.clientId)

    private fun newRoom(call: Call, type: Int, members: Set<Int>, vararg fields: Pair<String, Any>) =
        JsonObject().apply {
            addProperty("roomId", (rooms(call).maxOfOrNull { it.get("roomId").asInt } ?: 0) + 1)
            addProperty("roomType", type)
            addProperty("roomName", "")
            listOf("entityId", "entityType", "clientId", "trainerId", "clubId").forEach { addProperty(it, 0) }
            addProperty("imgUrl", "")
            fields.forEach { (key, value) -> if (value is Int) addProperty(key, value) else addProperty(key, "$value") }
            add("members", JsonArray().apply { members.forEach { add(it) } })
            call.data.list("chatRooms").add(this)
        }

    /** The room as the app reads it (Chat): its header, members and messages. */
    private fun enter(call: Call, room: JsonObject): Answer {
        if (!isMember(room, call)) return Answer.fail("undefined_server_error", 403)
        return Answer.ok(JsonObject().apply {
            add("header", header(call.data, room, call.clientId))
            add("clients", JsonArray().apply { ids(room, "members").forEach { add(user(call.data, room, it)) } })
            add("messages", JsonArray().apply {
                messages(call.data, room).forEach { add(message(call.data, it, call.clientId)) }
            })
        })
    }

    private fun messages(data: JsonObject, room: JsonObject) =
        data.list("chatMessages").map { it.asJsonObject }.filter { it.get("roomId") == room.get("roomId") }

    private fun name(client: JsonObject?) = "${client?.get("firstName")?.asString} ${client?.get("lastName")?.asString}"

    /** The trainer id a member speaks with in the room: theirs when the room is their trainer's. */
    fun trainerIdIn(data: JsonObject, room: JsonObject, clientId: Int): Int =
        data.list("trainers").find("clientId", clientId)?.get("trainerId")?.asInt
            ?.takeIf { it == room.get("trainerId").asInt } ?: 0

    /** A member as the app reads it (ChatUser); the room's trainer goes by the trainer's nickname. */
    fun user(data: JsonObject, room: JsonObject, clientId: Int) = JsonObject().apply {
        val client = data.list("clients").find("clientId", clientId)
        val trainer = data.list("trainers").find("trainerId", trainerIdIn(data, room, clientId))
        addProperty("clientId", clientId)
        addProperty("trainerId", trainer?.get("trainerId")?.asInt ?: 0)
        add("clubId", room.get("clubId"))
        addProperty("name", trainer?.get("nickName")?.asString ?: name(client))
        add("photo", client?.get("photo"))
        add("sex", client?.get("sex"))
    }

    /** A message as a client reads it (ChatMessage): read when the client is among its readers. */
    fun message(data: JsonObject, message: JsonObject, clientId: Int) = JsonObject().apply {
        val sender = data.list("clients").find("clientId", message.get("clientId").asInt)
        listOf("messageId", "dataUTC", "clientId", "trainerId", "roomId", "message", "technicalMessage")
            .forEach { add(it, message.get(it)) }
        add("userId", message.get("clientId"))
        addProperty("read", message.getAsJsonArray("readBy").contains(JsonPrimitive(clientId)))
        addProperty("clientName", name(sender))
        add("clientPhoto", sender?.get("photo"))
    }

    /** A room as a client sees it (ChatHeader): a personal room bears the other one's name and photo. */
    fun header(data: JsonObject, room: JsonObject, clientId: Int) = JsonObject().apply {
        listOf("roomId", "roomType", "roomName", "entityId", "entityType", "clientId", "trainerId", "clubId", "imgUrl")
            .forEach { add(it, room.get(it)) }
        if (type(room) == 0) ids(room, "members").firstOrNull { it != clientId }?.let {
            val other = user(data, room, it)
            add("roomName", other.get("name"))
            add("imgUrl", other.get("photo"))
        }
        val messages = messages(data, room).map { message(data, it, clientId) }
        val unread = messages.filter { !it.get("read").asBoolean }
        add("lastMessageDate", messages.lastOrNull()?.get("dataUTC"))
        add("lastUnreadMessageDate", unread.lastOrNull()?.get("dataUTC"))
        addProperty("unreadMessageCount", unread.size)
        add("lastMessage", messages.lastOrNull()?.get("message"))
        addProperty("isLastMessageMine", messages.lastOrNull()?.get("clientId")?.asInt == clientId)
    }

    /** Now, as the data keeps times (UTC). */
    fun now(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
}
