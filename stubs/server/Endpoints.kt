// A stand-in for the club's server: the pieces its endpoint files are written with.
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/** How a request proves who sends it: signed with the app's amx key, a bearer token, or not at all. */
enum class Auth { NONE, HMAC, JWT }

/**
 * One endpoint: name as the app asks for it (ApiHmacRx.api / ApiJwtRx.api), the method the
 * configuration lists (the request's own method is not checked), its path, and its handler.
 */
class Endpoint(
    val name: String,
    val method: String,
    val auth: Auth,
    val path: String = "/api/$name",
    val handler: (Call) -> Answer,
)

/** A file of endpoints of one area; AREAS in StubServer.kt lists the areas. */
interface EndpointArea {
    val endpoints: List<Endpoint>
}

/**
 * One request: its parameters (the query's and the JSON body's, merged), the signed-in client
 * (JWT endpoints; 0 otherwise) and the raw body (e.g. an uploaded file).
 */
class Call(val server: StubServer, val params: JsonObject, val clientId: Int, val body: ByteArray) {
    val data: JsonObject get() = server.data

    fun string(name: String): String? = params.get(name)?.takeUnless { it.isJsonNull }?.asString
    fun int(name: String): Int? = string(name)?.toIntOrNull()

    /** The signed-in client's record in data.clients. */
    fun client(): JsonObject = data.list("clients").find("clientId", clientId)!!

    /** The signed-in client's sign-in record in data.accounts. */
    fun account(): JsonObject = data.list("accounts").find("clientId", clientId)!!

    /** Charges the client's card; false when declined (answer Answer.fail("card_charge_failed")). */
    fun charge(amount: Double, purpose: String): Boolean = server.cardCharges.charge(clientId, amount, purpose)
}

/**
 * The status and JSON of an answer, or a file's bytes and type (a download). A failure carries a
 * string name of the app's strings.xml.
 */
class Answer(val code: Int, val json: JsonElement, val file: ByteArray? = null, val type: String? = null) {
    companion object {
        fun ok(json: JsonElement = JsonObject()) = Answer(200, json)
        fun file(bytes: ByteArray, type: String) = Answer(200, JsonObject(), bytes, type)
        fun fail(error: String, code: Int = 400) = Answer(code, JsonObject().apply {
            addProperty("error", error)
            addProperty("text", "")
        })
    }
}

/** Card payments at the stand-in. Only test code may put in one that approves. */
fun interface CardCharges {
    fun charge(clientId: Int, amount: Double, purpose: String): Boolean

    companion object {
        val DECLINE = CardCharges { _, _, _ -> false }
    }
}

/** The array under that name, made empty when missing. */
fun JsonObject.list(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }

/** The first object whose key holds that value (compared as text). */
fun JsonArray.find(key: String, value: Any): JsonObject? =
    map { it.asJsonObject }.firstOrNull { it.get(key)?.takeUnless { v -> v.isJsonNull }?.asString == value.toString() }

fun newHash(): String = UUID.randomUUID().toString().replace("-", "")
