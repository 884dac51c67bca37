// A stand-in for the club's server: friendships between clients (a trainer is befriended through
// the trainer's client record), and another client's profile with the friendship.
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

object FriendshipEndpoints : EndpointArea {
    override val endpoints = listOf(
        Endpoint("Clients/GetClientInfo", "POST", Auth.JWT) { call ->
            val client = call.data.list("clients").find("clientId", call.int("clientId") ?: 0)
                ?: return@Endpoint Answer.fail("client_not_found")
            Answer.ok(person(client, call.clientId).apply { add("friendship", friendshipWith(call, client)) })
        },
        Endpoint("Friendship/GetFriends", "GET", Auth.JWT) { call -> Answer.ok(friendships(call) { it.confirmed() == true }) },
        Endpoint("Friendship/GetPendingIncomingRequests", "GET", Auth.JWT) { call ->
            Answer.ok(friendships(call) { it.to() == call.clientId && it.confirmed() == null })
        },
        Endpoint("Friendship/GetRejectedIncomingRequests", "GET", Auth.JWT) { call ->
            Answer.ok(friendships(call) { it.to() == call.clientId && it.confirmed() == false })
        },
        // To a client, or to a trainer's client record; a declined friendship is asked for again.
        Endpoint("Friendship/CreateFriendshipRequest", "POST", Auth.JWT) { call ->
            val trainerId = call.int("trainerId") ?: 0
            val other = if (trainerId > 0) call.data.list("trainers").find("trainerId", trainerId)
                ?.let { call.data.list("clients").find("clientId", it.get("clientId").asInt) }
                ?: return@Endpoint Answer.fail("trainer_not_found")
            else call.data.list("clients").find("clientId", call.int("clientId") ?: 0)
            if (other == null || other.id() == call.clientId) return@Endpoint Answer.fail("client_not_found")
            val friendship = between(call, other.id()) ?: JsonObject().also {
                it.addProperty("friendshipId", 1 + (call.data.list("friendships").maxOfOrNull { f -> f.asJsonObject.get("friendshipId").asInt } ?: 0))
                call.data.list("friendships").add(it)
            }
            if (friendship.confirmed() != null && friendship.confirmed() != false) return@Endpoint Answer.fail("friendship_request_not_found")
            friendship.addProperty("fromClientId", call.clientId)
            friendship.addProperty("toClientId", other.id())
            friendship.add("confirmed", JsonNull.INSTANCE)
            Answer.ok(view(call, friendship))
        },
        Endpoint("Friendship/AcceptFriendship", "POST", Auth.JWT) { call -> answerRequest(call, true) },
        Endpoint("Friendship/DeclineFriendship", "POST", Auth.JWT) { call -> answerRequest(call, false) },
        // A friendship or a request either side made; afterwards the two are strangers.
        Endpoint("Friendship/RemoveFriendship", "POST", Auth.JWT) { call ->
            val friendship = call.data.list("friendships").find("friendshipId", call.int("friendshipId") ?: 0)
                ?.takeIf { it.from() == call.clientId || it.to() == call.clientId }
                ?: return@Endpoint Answer.fail("friendship_request_not_found")
            call.data.list("friendships").remove(friendship)
            Answer.ok(view(call, friendship).apply {
                addProperty("friendshipId", 0)
                add("confirmed", JsonNull.INSTANCE)
            })
        },
    )

    /** The friendship with the client as the signed-in client sees it, or null. */
    fun friendshipWith(call: Call, client: JsonObject): JsonElement =
        between(call, client.id())?.let { view(call, it) } ?: JsonNull.INSTANCE

    /** What another client shows of themselves: contacts only when their privacy allows. */
    fun person(client: JsonObject, viewer: Int): JsonObject = JsonObject().apply {
        listOf("clientId", "photo", "firstName", "lastName", "birthDate", "sex", "preferredLanguage", "trainerId")
            .forEach { name -> client.get(name)?.let { add(name, it) } }
        val open = client.id() == viewer || client.getAsJsonObject("privacy")?.get("showContactInfoToOthers")?.asBoolean == true
        listOf("email", "phone").forEach { addProperty(it, if (open) client.get(it)?.asString ?: "" else "") }
    }

    private fun answerRequest(call: Call, accept: Boolean): Answer {
        val friendship = call.data.list("friendships").find("friendshipId", call.int("friendshipId") ?: 0)
            ?.takeIf { it.to() == call.clientId && it.confirmed() == null }
            ?: return Answer.fail("friendship_request_not_found")
        friendship.addProperty("confirmed", accept)
        return Answer.ok(view(call, friendship))
    }

    private fun friendships(call: Call, which: (JsonObject) -> Boolean) = JsonArray().apply {
        call.data.list("friendships").map { it.asJsonObject }
            .filter { (it.from() == call.clientId || it.to() == call.clientId) && which(it) }
            .forEach { add(view(call, it)) }
    }

    private fun between(call: Call, other: Int) = call.data.list("friendships").map { it.asJsonObject }
        .firstOrNull { setOf(it.from(), it.to()) == setOf(call.clientId, other) }

    /** A friendship as the app reads it: the other person's data, initiator when the viewer asked. */
    private fun view(call: Call, friendship: JsonObject): JsonObject {
        val otherId = if (friendship.from() == call.clientId) friendship.to() else friendship.from()
        val other = call.data.list("clients").find("clientId", otherId)!!
        return person(other, call.clientId).apply {
            add("friendshipId", friendship.get("friendshipId"))
            add("confirmed", friendship.get("confirmed") ?: JsonNull.INSTANCE)
            addProperty("initiator", friendship.from() == call.clientId)
        }
    }

    private fun JsonObject.id() = get("clientId").asInt
    private fun JsonObject.from() = get("fromClientId").asInt
    private fun JsonObject.to() = get("toClientId").asInt
    private fun JsonObject.confirmed(): Boolean? = get("confirmed")?.takeUnless { it.isJsonNull }?.asBoolean
}
