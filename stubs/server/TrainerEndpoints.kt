// A stand-in for the club's server: trainers' profiles and the services they offer in each club
// (data.trainerServices, of the kinds in data.trainerServiceTypes; prices in minor units).
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object TrainerEndpoints : EndpointArea {
    override val endpoints = listOf(
        Endpoint("Trainers/GetTrainers", "GET", Auth.JWT) { call ->
            Answer.ok(JsonArray().apply {
                call.data.list("trainers").map { it.asJsonObject }.filter { it.get("visibleToClients")?.asBoolean == true }
                    .forEach { add(trainerView(call, it)) }
            })
        },
        Endpoint("Trainers/GetTrainerInfo", "POST", Auth.JWT) { call ->
            val trainer = call.data.list("trainers").find("trainerId", call.int("trainerId") ?: 0)
                ?: return@Endpoint Answer.fail("trainer_not_found")
            Answer.ok(trainerView(call, trainer))
        },
        Endpoint("Trainers/UpdateTrainerInfo", "POST", Auth.JWT) { call ->
            val trainer = myTrainer(call) ?: return@Endpoint Answer.fail("trainer_not_found")
            trainer.addProperty("nickName", call.string("nickName"))
            trainer.addProperty("about", call.string("about"))
            Answer.ok(trainerView(call, trainer))
        },
        // Every club's every kind of service that the trainer does not offer yet.
        Endpoint("Trainers/GetAvailableServices", "GET", Auth.JWT) { call ->
            val trainerId = myTrainer(call)?.get("trainerId")?.asInt ?: return@Endpoint Answer.fail("trainer_not_found")
            Answer.ok(JsonArray().apply {
                call.data.list("trainerServiceTypes").forEach { type ->
                    call.data.list("clubs").forEach { club ->
                        val offer = JsonObject().apply {
                            addProperty("trainerId", trainerId)
                            add("clubId", club.asJsonObject.get("clubId"))
                            add("serviceId", type.asJsonObject.get("serviceId"))
                        }
                        if (existing(call, offer) == null) add(serviceView(call, offer.apply { addProperty("price", 0) }))
                    }
                }
            })
        },
        Endpoint("Trainers/CreateTrainerService", "POST", Auth.JWT) { call ->
            val trainerId = myTrainer(call)?.get("trainerId")?.asInt ?: return@Endpoint Answer.fail("trainer_not_found")
            val type = call.data.list("trainerServiceTypes").find("serviceId", call.int("serviceId") ?: 0)
                ?: return@Endpoint Answer.fail("incorrect_param_serviceid")
            call.data.list("clubs").find("clubId", call.int("clubId") ?: 0) ?: return@Endpoint Answer.fail("incorrect_param_clubid")
            val block = type.get("isBlockOfTrainings").asBoolean
            val count = if (block) call.int("trainingsCount") ?: 0 else 1
            if ((call.int("price") ?: 0) <= 0) return@Endpoint Answer.fail("incorrect_param_price")
            if (count < 1) return@Endpoint Answer.fail("incorrect_param_trainings_count")
            val service = JsonObject().apply {
                addProperty("serviceToTrainerId", 1 + (call.data.list("trainerServices").maxOfOrNull { it.asJsonObject.get("serviceToTrainerId").asInt } ?: 0))
                addProperty("trainerId", trainerId)
                addProperty("clubId", call.int("clubId"))
                addProperty("serviceId", call.int("serviceId"))
                addProperty("price", call.int("price"))
                addProperty("trainingsCount", count)
                addProperty("published", true)
            }
            if (existing(call, service) != null) return@Endpoint Answer.fail("trainer_already_has_this_service")
            call.data.list("trainerServices").add(service)
            Answer.ok(serviceView(call, service))
        },
        Endpoint("Trainers/UpdateTrainerService", "POST", Auth.JWT) { call ->
            val service = call.data.list("trainerServices").find("serviceToTrainerId", call.int("serviceToTrainerId") ?: 0)
                ?.takeIf { it.get("trainerId").asInt == myTrainer(call)?.get("trainerId")?.asInt }
                ?: return@Endpoint Answer.fail("trainer_service_not_found")
            if ((call.int("price") ?: 0) <= 0) return@Endpoint Answer.fail("incorrect_param_price")
            service.addProperty("price", call.int("price"))
            service.addProperty("published", call.string("published") == "true")
            Answer.ok(serviceView(call, service))
        },
    )

    /** The signed-in client's trainer record, when they are a trainer. */
    fun myTrainer(call: Call): JsonObject? = call.data.list("trainers").find("clientId", call.clientId)

    /** A trainer with the services: all of them for the trainer, the published ones for others. */
    private fun trainerView(call: Call, trainer: JsonObject): JsonObject = trainer.deepCopy().apply {
        val own = trainer.get("clientId").asInt == call.clientId
        add("trainerServices", JsonArray().apply {
            call.data.list("trainerServices").map { it.asJsonObject }
                .filter { it.get("trainerId") == trainer.get("trainerId") && (own || it.get("published").asBoolean) }
                .forEach { add(serviceView(call, it)) }
        })
        call.data.list("clients").find("clientId", trainer.get("clientId").asInt)
            ?.let { add("friendship", FriendshipEndpoints.friendshipWith(call, it)) }
    }

    /** A trainer service with its kind, club and the club network's currency. */
    fun serviceView(call: Call, service: JsonObject): JsonObject = service.deepCopy().apply {
        val type = call.data.list("trainerServiceTypes").find("serviceId", service.get("serviceId").asInt)!!
        val club = call.data.list("clubs").find("clubId", service.get("clubId").asInt)!!
        val network = call.data.list("networks").find("networkId", club.get("networkId").asInt)!!
        add("serviceName", type.get("serviceName"))
        add("isBlockOfTrainings", type.get("isBlockOfTrainings"))
        add("clubName", club.get("clubName"))
        listOf("currencyCode", "currencySign", "currencyName").forEach { add(it, network.get(it)) }
    }

    private fun existing(call: Call, offer: JsonObject) = call.data.list("trainerServices").map { it.asJsonObject }
        .firstOrNull { s -> listOf("trainerId", "clubId", "serviceId").all { s.get(it) == offer.get(it) } }
}
