// A stand-in for the club's server: the entrance (way in, pass, face photo), the lockers and the clubs' load.
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ClubScreensEndpoints : EndpointArea {
    override val endpoints = listOf(
        Endpoint("Clients/SetClubAuthType", "POST", Auth.JWT) { call ->
            val types = call.client().list("clubAuthType")
            val type = types.find("clubAuthTypeId", call.int("clubAuthTypeId") ?: -1)
                ?: return@Endpoint Answer.fail("undefined_server_error")
            types.forEach { it.asJsonObject.addProperty("clubAuthTypeChecked", it === type) }
            Answer.ok(type)
        },
        // Each pass is new, and kept in data.passes.
        Endpoint("Clients/GetPassQR", "GET", Auth.JWT) { call ->
            val pass = JsonObject().apply { addProperty("qrCode", "PASS-${call.clientId}-${newHash()}") }
            call.data.list("passes").add(pass.deepCopy().apply { addProperty("clientId", call.clientId) })
            Answer.ok(pass)
        },
        // data.lockerTypes keeps who reserved a locker (reservedBy, 0 when free), its PIN and
        // whether it is closed; the app sees reserved and reservedByCurrentClient.
        Endpoint("Lockers/GetLockers", "GET", Auth.JWT) { call ->
            val types = call.data.list("lockerTypes").deepCopy()
            lockers(types).forEach { locker ->
                val by = locker.remove("reservedBy").asInt
                locker.remove("pin")
                locker.remove("closed")
                locker.addProperty("reserved", by != 0)
                locker.addProperty("reservedByCurrentClient", by == call.clientId)
            }
            Answer.ok(types)
        },
        // A free locker is reserved for the client and closed with the PIN; the client's own is
        // closed again with it.
        Endpoint("Lockers/CloseLocker", "POST", Auth.JWT) { call ->
            val all = lockers(call.data.list("lockerTypes"))
            val locker = all.find { it.get("lockerId").asInt == call.int("lockerId") }
                ?: return@Endpoint Answer.fail("locker_not_found")
            val by = locker.get("reservedBy").asInt
            when {
                by != 0 && by != call.clientId -> return@Endpoint Answer.fail("locker_is_already_reserved")
                by == 0 && all.any { it.get("reservedBy").asInt == call.clientId } ->
                    return@Endpoint Answer.fail("you_have_already_reserved_locker")
            }
            locker.addProperty("reservedBy", call.clientId)
            locker.addProperty("pin", call.int("pin"))
            locker.addProperty("closed", true)
            Answer.ok(JsonObject().apply {
                add("lockerId", locker.get("lockerId"))
                add("number", locker.get("number"))
                addProperty("reserved", true)
                addProperty("reservedByCurrentClient", true)
            })
        },
        // data.clubLoads: the people in each club by sex, and which of the app's clients are there.
        Endpoint("Clubs/GetNetworkClubsLoad", "GET", Auth.JWT) { call ->
            Answer.ok(JsonArray().apply {
                call.data.list("clubLoads").map { it.asJsonObject }.forEach { load ->
                    add(load.deepCopy().apply {
                        remove("clientsInside")
                        add("clubName", call.data.list("clubs").find("clubId", load.get("clubId").asInt)!!.get("clubName"))
                    })
                }
            })
        },
        Endpoint("Clubs/GetClientsNowInClub", "POST", Auth.JWT) { call ->
            val load = call.data.list("clubLoads").find("clubId", call.int("clubId") ?: 0)
                ?: return@Endpoint Answer.fail("club_not_found")
            Answer.ok(JsonArray().apply {
                load.getAsJsonArray("clientsInside").forEach { id ->
                    val client = call.data.list("clients").find("clientId", id.asInt)!!
                    add(JsonObject().apply {
                        listOf("clientId", "firstName", "lastName", "photo", "sex").forEach { add(it, client.get(it)) }
                    })
                }
            })
        },
    )

    private fun lockers(types: JsonArray): List<JsonObject> = types.flatMap { type ->
        type.asJsonObject.getAsJsonArray("lockerGroups").flatMap { group -> group.asJsonObject.getAsJsonArray("lockers").map { it.asJsonObject } }
    }
}
