// A stand-in for the club's server: the club network, its clubs and their zones.
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ClubEndpoints : EndpointArea {
    override val endpoints = listOf(
        // One entry per zone, with its club and network (the app makes the club entries itself).
        Endpoint("Clubs/GetNetworkClubsWithZones", "GET", Auth.JWT) { call ->
            val zones = JsonArray()
            call.data.list("clubs").map { it.asJsonObject }.forEach { club ->
                val network = call.data.list("networks").find("networkId", club.get("networkId").asInt)!!
                club.getAsJsonArray("zones").forEach { zone ->
                    zones.add(JsonObject().apply {
                        add("networkId", network.get("networkId"))
                        add("networkName", network.get("networkName"))
                        add("clubId", club.get("clubId"))
                        add("clubName", club.get("clubName"))
                        add("clubZoneId", zone.asJsonObject.get("clubZoneId"))
                        add("name", zone.asJsonObject.get("name"))
                    })
                }
            }
            Answer.ok(zones)
        },
    )
}
