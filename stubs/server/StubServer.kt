// A stand-in for the club's server, which can't be had here: it serves the app's endpoints on
// 127.0.0.1 from a JSON data file, for the tests (and, later, the app's start on this machine).
package club.ralrobex.fitness.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Every area of endpoints, one line each: an area is a file of endpoints (AccountEndpoints.kt...).
 * /configuration/get lists them all, by the names the app asks for.
 */
val AREAS: List<EndpointArea> = listOf(
    AccountEndpoints,
    ClubEndpoints,
    SettingsEndpoints,
    ClubScreensEndpoints,
    PaymentEndpoints,
    TrainingEndpoints, TrainerEndpoints, FriendshipEndpoints,
    ChatEndpoints,
    MainEndpoints,
    ContractEndpoints,
)

/**
 * The server, on a free port of 127.0.0.1 (see url). data is the data file's JSON, changed in
 * place by the endpoints; reset() reads the file again. HMAC requests are checked with amxKey,
 * which must be the app's string resource amx.
 */
class StubServer private constructor(private val dataFile: File, var amxKey: String) {
    lateinit var data: JsonObject
        private set
    /** Card payments: declined unless a test puts in one that approves. */
    var cardCharges: CardCharges = CardCharges.DECLINE
    val endpoints: List<Endpoint> = listOf(configuration()) + AREAS.flatMap { it.endpoints }

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${http.address.port}"

    init {
        reset()
        http.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        http.start()
    }

    /** The data as the data file has it, and card payments declined again. */
    @Synchronized
    fun reset() {
        data = JsonParser.parseString(dataFile.readText()).asJsonObject
        cardCharges = CardCharges.DECLINE
    }

    private fun configuration() = Endpoint("configuration", "GET", Auth.NONE, "/configuration/get") {
        Answer.ok(JsonArray().apply {
            endpoints.forEach { e ->
                add(JsonObject().apply {
                    addProperty("name", e.name)
                    addProperty("url", e.path)
                    add("method", JsonObject().apply { addProperty("method", e.method) })
                })
            }
        })
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val endpoint = endpoints.firstOrNull { it.path == exchange.requestURI.path }
        val answer = if (endpoint == null) Answer.fail("undefined_server_error", 404)
        else try {
            synchronized(this) { call(endpoint, exchange, body) }
        } catch (e: Exception) {
            e.printStackTrace()
            Answer.fail("undefined_server_error", 500)
        }
        val bytes = answer.file ?: gson.toJson(answer.json).toByteArray()
        exchange.responseHeaders.add("Content-Type", answer.type ?: "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun call(endpoint: Endpoint, exchange: HttpExchange, body: ByteArray): Answer {
        val authorization = exchange.requestHeaders.getFirst("Authorization") ?: ""
        val clientId = when (endpoint.auth) {
            Auth.NONE -> 0
            Auth.HMAC -> {
                // The app signs the url it builds, with the parameters unescaped: take either form.
                val uri = exchange.requestURI
                val forms = listOf(uri.toString(), uri.path + (uri.query?.let { "?$it" } ?: ""))
                if (forms.none { authorization == amx(amxKey, endpoint.method, url + it, String(body)) })
                    return Answer.fail("unauthorized", 401)
                0
            }
            Auth.JWT -> data.list("sessions").find("accessToken", authorization.removePrefix("Bearer "))
                ?.get("clientId")?.asInt ?: return Answer.fail("unauthorized", 401)
        }
        val params = JsonObject()
        exchange.requestURI.rawQuery?.split("&")?.filter { it.contains("=") }?.forEach {
            val (key, value) = it.split("=", limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") }
            params.addProperty(key, value)
        }
        val json = runCatching { JsonParser.parseString(String(body)) }.getOrNull()
        if (json != null && json.isJsonObject) json.asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
        return endpoint.handler(Call(this, params, clientId, body))
    }

    companion object {
        val gson = GsonBuilder().serializeNulls().create()

        /** Starts a server with the data file (by default stubs/server's sample data). */
        fun start(dataFile: File = File("stubs/server/sample-data.json"), amxKey: String = "") =
            StubServer(dataFile, amxKey)

        /** The app's HMAC Authorization value (SecurityTools.amx), made with this key. */
        fun amx(key: String, method: String, url: String, content: String): String {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            return "amx " + Base64.getEncoder().encodeToString(mac.doFinal("$method\n$url\n$content".toByteArray()))
        }
    }
}
