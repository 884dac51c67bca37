// A stand-in for the club's server: the chat hub, spoken to over the SignalR JSON hub protocol.
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The hub behind /chathub. The app negotiates at the server (ChatEndpoints), which sends it on to
 * this hub's own port, where okhttp's MockWebServer answers the second negotiate (a connection
 * token for the bearer's client) and upgrades /chathub?id=<token> to a WebSocket. Each message is
 * JSON ended by the record separator 0x1E: the handshake first, then invocations (type 1, answered
 * by a completion, type 3, when they carry an invocationId), pings (6, answered by a ping) and
 * close (7).
 * Enter and Join put the connection in its client's rooms (each room the data counts the client a
 * member of, also rooms made later); Send keeps the message in data.chatMessages and sends
 * Receive(message, sender, roomId as text) to the room's connections, the sender's own included;
 * MarkAsRead(messageIds) marks messages read for the client; Exit(roomId) takes the client out of
 * the room.
 */
class ChatHub private constructor(private val server: StubServer) : Dispatcher() {
    private val web = MockWebServer().also {
        it.dispatcher = this
        it.start(InetAddress.getByName("127.0.0.1"), 0)
    }
    val url = "http://127.0.0.1:${web.port}"
    private val clientsByToken = ConcurrentHashMap<String, Int>()
    private val connections = CopyOnWriteArrayList<Connection>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val token = request.requestUrl?.queryParameter("id")
        if (request.path!!.startsWith("/chathub/negotiate")) {
            val bearer = request.getHeader("Authorization")?.removePrefix("Bearer ") ?: ""
            val clientId = synchronized(server) {
                server.data.list("sessions").find("accessToken", bearer)?.get("clientId")?.asInt
            } ?: return MockResponse().setResponseCode(401)
            val connectionToken = newHash()
            clientsByToken[connectionToken] = clientId
            return MockResponse().setBody(StubServer.gson.toJson(JsonObject().apply {
                addProperty("negotiateVersion", 1)
                addProperty("connectionId", newHash())
                addProperty("connectionToken", connectionToken)
                add("availableTransports", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("transport", "WebSockets")
                        add("transferFormats", JsonArray().apply { add("Text"); add("Binary") })
                    })
                })
            }))
        }
        val clientId = clientsByToken[token ?: ""] ?: return MockResponse().setResponseCode(404)
        return MockResponse().withWebSocketUpgrade(Connection(clientId))
    }

    private inner class Connection(val clientId: Int) : WebSocketListener() {
        var socket: WebSocket? = null
        var handshakeDone = false
        var entered = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            connections.add(this)
        }

        override fun onMessage(webSocket: WebSocket, text: String) = text.split(SEPARATOR).filter { it.isNotBlank() }
            .forEach { receive(this, JsonParser.parseString(it).asJsonObject) }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            connections.remove(this)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connections.remove(this)
        }

        fun write(message: JsonObject) {
            socket?.send(StubServer.gson.toJson(message) + SEPARATOR)
        }
    }

    private fun receive(connection: Connection, message: JsonObject) {
        if (!connection.handshakeDone) {
            connection.handshakeDone = true
            connection.write(if (message.get("protocol")?.asString == "json") JsonObject()
                else JsonObject().apply { addProperty("error", "Only the json protocol is served.") })
            return
        }
        when (message.get("type")?.asInt) {
            1 -> {
                val arguments = message.getAsJsonArray("arguments") ?: JsonArray()
                val error = synchronized(server) { invoke(connection, message.get("target").asString, arguments) }
                message.get("invocationId")?.let { id ->
                    connection.write(JsonObject().apply {
                        addProperty("type", 3)
                        add("invocationId", id)
                        if (error == null) addProperty("result", "") else addProperty("error", error)
                    })
                }
            }
            6 -> connection.write(JsonObject().apply { addProperty("type", 6) })
            7 -> connection.socket?.close(1000, null)
        }
    }

    /** Runs a hub method; the error text, or null when it ran. */
    private fun invoke(connection: Connection, target: String, arguments: JsonArray): String? {
        val data = server.data
        fun room(id: JsonElement) = data.list("chatRooms").find("roomId", id.asInt)
            ?.takeIf { ChatEndpoints.isMember(it, connection.clientId) }
        when (target) {
            "Enter", "Join" -> connection.entered = true
            "Send" -> {
                val room = room(arguments[1]) ?: return "Not a member of the room."
                val message = JsonObject().apply {
                    val ids = data.list("chatMessages").map { it.asJsonObject.get("messageId").asInt }
                    addProperty("messageId", (ids.maxOrNull() ?: 0) + 1)
                    add("roomId", room.get("roomId"))
                    addProperty("clientId", connection.clientId)
                    addProperty("trainerId", ChatEndpoints.trainerIdIn(data, room, connection.clientId))
                    addProperty("dataUTC", ChatEndpoints.now())
                    add("message", arguments[0])
                    addProperty("technicalMessage", false)
                    add("readBy", JsonArray().apply { add(connection.clientId) })
                }
                data.list("chatMessages").add(message)
                val sender = ChatEndpoints.user(data, room, connection.clientId)
                connections.filter { it.entered && ChatEndpoints.isMember(room, it.clientId) }.forEach {
                    it.write(JsonObject().apply {
                        addProperty("type", 1)
                        addProperty("target", "Receive")
                        add("arguments", JsonArray().apply {
                            add(ChatEndpoints.message(data, message, it.clientId))
                            add(sender)
                            add(room.get("roomId").asInt.toString())
                        })
                    })
                }
            }
            "MarkAsRead" -> arguments[0].asJsonArray.forEach { id ->
                val message = data.list("chatMessages").find("messageId", id.asInt)
                val readBy = message?.takeIf { room(it.get("roomId")) != null }?.getAsJsonArray("readBy")
                if (readBy?.contains(JsonPrimitive(connection.clientId)) == false) readBy.add(connection.clientId)
            }
            "Exit" -> room(arguments[0])?.getAsJsonArray("members")?.remove(JsonPrimitive(connection.clientId))
            else -> return "Unknown hub method '$target'."
        }
        return null
    }

    companion object {
        const val SEPARATOR = "\u001e"
        private val hubs = HashMap<StubServer, ChatHub>()

        /** The server's hub, started on first use. */
        @Synchronized
        fun of(server: StubServer): ChatHub = hubs.getOrPut(server) { ChatHub(server) }
    }
}
