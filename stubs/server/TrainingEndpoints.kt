// A stand-in for the club's server: trainings, their participants (client ids; those in "unpaid"
// have not paid), wait lists ("waitingList") and invitations (a personal training's
// "clientAccepted"), blocks of trainings (the client's "trainingBlocks") and a trainer's answer to
// a group training set for them ("trainerAccepted", by "trainingHash"). Lists hold the trainings
// that begin from dateFrom (by default now) to dateTo.
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDateTime

object TrainingEndpoints : EndpointArea {
    override val endpoints = listOf(
        Endpoint("Trainings/GetTrainingInfo", "POST", Auth.JWT) { call -> change(call) { null } },
        // The network's (or the clubs', or the zone's) group trainings.
        Endpoint("Trainings/GetTimeSheet", "GET", Auth.HMAC) { call ->
            val clubIds = call.string("clubIds")?.split(",")?.map { it.trim() }
            answerList(call) { t ->
                t.get("isGroupTraining").asBoolean && call.string("networkId").let { it == null || it == t.get("networkId").asString } &&
                    (clubIds == null || t.get("clubId").asString in clubIds) &&
                    call.string("clubZoneId").let { it == null || it == t.get("clubZoneId").asString }
            }
        },
        Endpoint("Trainings/GetClientUpcomingTrainings", "GET", Auth.JWT) { call ->
            answerList(call) { t ->
                call.clientId in ids(t, "waitingList") ||
                    call.clientId in ids(t, "participants") && t.get("clientAccepted")?.takeUnless { it.isJsonNull }?.asBoolean != false
            }
        },
        Endpoint("Trainings/GetTrainerUpcomingTrainings", "GET", Auth.JWT) { call ->
            val trainerId = TrainerEndpoints.myTrainer(call)?.get("trainerId")?.asInt ?: 0
            answerList(call) { it.get("trainerId").asInt == trainerId }
        },
        Endpoint("Trainings/RegisterForGroupTraining", "POST", Auth.JWT) { call ->
            change(call) { t ->
                when {
                    !t.get("isGroupTraining").asBoolean -> "training_not_found"
                    call.clientId in ids(t, "participants") -> "client_already_registered_to_training"
                    t.get("load").asInt >= t.get("capacity").asInt -> "training_is_full"
                    else -> pay(call, t) ?: run {
                        t.list("participants").add(call.clientId)
                        t.list("waitingList").drop(call.clientId)
                        t.addProperty("load", t.get("load").asInt + 1)
                        null
                    }
                }
            }
        },
        Endpoint("Trainings/UnregisterFromGroupTraining", "POST", Auth.JWT) { call ->
            change(call) { t ->
                if (!t.list("participants").drop(call.clientId)) "training_registration_not_found"
                else null.also { t.addProperty("load", t.get("load").asInt - 1) }
            }
        },
        Endpoint("Trainings/AddClientToTrainingWaitingList", "POST", Auth.JWT) { call ->
            change(call) { t ->
                when (call.clientId) {
                    in ids(t, "participants") -> "client_already_registered_to_training"
                    in ids(t, "waitingList") -> "client_already_in_training_waiting_list"
                    else -> null.also { t.list("waitingList").add(call.clientId) }
                }
            }
        },
        Endpoint("Trainings/RemoveClientFromTrainingWaitingList", "POST", Auth.JWT) { call ->
            change(call) { t -> if (t.list("waitingList").drop(call.clientId)) null else "training_registration_not_found" }
        },
        Endpoint("Trainings/AcceptPersonalTraining", "POST", Auth.JWT) { call ->
            change(call) { t ->
                invitation(call, t) ?: pay(call, t) ?: null.also { t.addProperty("clientAccepted", true) }
            }
        },
        Endpoint("Trainings/DeclinePersonalTraining", "POST", Auth.JWT) { call ->
            change(call) { t -> invitation(call, t) ?: null.also { t.addProperty("clientAccepted", false) } }
        },
        // By the client of an accepted training, or by its trainer: it will not take place.
        Endpoint("Trainings/CancelPersonalTraining", "POST", Auth.JWT) { call ->
            change(call) { t ->
                val mine = call.clientId in ids(t, "participants") && accepted(t) == true
                val trainers = t.get("trainerId").asInt == TrainerEndpoints.myTrainer(call)?.get("trainerId")?.asInt && accepted(t) != false
                if (t.get("isGroupTraining").asBoolean || !(mine || trainers)) "training_not_found"
                else null.also { t.addProperty("clientAccepted", false) }
            }
        },
        Endpoint("Trainers/AcceptGroupTraining", "POST", Auth.JWT) { call -> answerAsTrainer(call, true) },
        Endpoint("Trainers/DeclineGroupTraining", "POST", Auth.JWT) { call -> answerAsTrainer(call, false) },
        // The card pays for the block; the answer carries the block as the trainings will offer it.
        Endpoint("Trainings/BuyTrainingsBlock", "POST", Auth.JWT) { call ->
            val service = call.data.list("trainerServices").find("serviceToTrainerId", call.int("serviceToTrainerId") ?: 0)
                ?.let { TrainerEndpoints.serviceView(call, it) }
                ?.takeIf { it.get("published").asBoolean && it.get("isBlockOfTrainings").asBoolean }
                ?: return@Endpoint Answer.fail("trainer_service_not_found")
            if (!call.charge(service.get("price").asDouble / 100, "trainings block")) return@Endpoint Answer.fail("card_charge_failed")
            val trainer = call.data.list("trainers").find("trainerId", service.get("trainerId").asInt)!!
            val blocks = call.client().list("trainingBlocks")
            val block = JsonObject().apply {
                addProperty("trainingBlockId", 1 + call.data.list("clients").flatMap { it.asJsonObject.list("trainingBlocks") }
                    .maxOfOrNull { it.asJsonObject.get("trainingBlockId").asInt }.let { it ?: 0 })
                add("name", service.get("serviceName"))
                add("price", service.get("price"))
                add("currencyCode", service.get("currencyCode"))
                add("trainingsCount", service.get("trainingsCount"))
                addProperty("trainingsUsed", 0)
                add("trainerName", trainer.get("nickName"))
                add("trainerId", trainer.get("trainerId"))
                add("serviceId", service.get("serviceId"))
                addProperty("isBlockOfGroupTrainings", false)
            }
            blocks.add(block)
            Answer.ok(JsonObject().apply { add("clientTrainingBlock", offered(block)) })
        },
        Endpoint("Trainings/CreatePersonalTraining", "POST", Auth.JWT) { call ->
            val trainer = TrainerEndpoints.myTrainer(call) ?: return@Endpoint Answer.fail("insufficient_permissions")
            val service = call.data.list("trainerServices").find("serviceToTrainerId", call.int("serviceToTrainerId") ?: 0)
                ?.takeIf { it.get("trainerId") == trainer.get("trainerId") && it.get("clubId").asString == call.string("clubId") }
                ?.let { TrainerEndpoints.serviceView(call, it) }
                ?: return@Endpoint Answer.fail("trainer_service_not_found")
            val client = call.data.list("clients").find("clientId", call.int("clientId") ?: 0)
                ?: return@Endpoint Answer.fail("client_not_found")
            val club = call.data.list("clubs").find("clubId", service.get("clubId").asInt)!!
            val training = JsonObject().apply {
                addProperty("trainingId", 1 + call.data.list("trainings").maxOf { it.asJsonObject.get("trainingId").asInt })
                add("className", service.get("serviceName"))
                addProperty("isGroupTraining", false)
                addProperty("capacity", 1)
                addProperty("load", 1)
                addProperty("beginDate", call.string("beginDate"))
                addProperty("endDate", call.string("endDate"))
                addProperty("price", service.get("price").asInt / 100)
                listOf("currencyCode", "currencySign", "currencyName").forEach { add(it, service.get(it)) }
                add("networkId", club.get("networkId"))
                add("clubId", club.get("clubId"))
                addProperty("clubZoneId", 0)
                addProperty("color", "#FF6B3D")
                add("trainerId", trainer.get("trainerId"))
                add("trainerName", trainer.get("nickName"))
                add("trainerPhoto", trainer.get("photo"))
                addProperty("trainerAccepted", true)
                add("clientAccepted", null)
                add("participants", JsonArray().apply { add(client.get("clientId")) })
            }
            call.data.list("trainings").add(training)
            Answer.ok(view(call, training))
        },
    )

    private fun answerList(call: Call, which: (JsonObject) -> Boolean) = Answer.ok(JsonArray().apply {
        val from = call.string("dateFrom")?.let { LocalDateTime.parse(it) } ?: LocalDateTime.now()
        val to = call.string("dateTo")?.let { LocalDateTime.parse(it) } ?: LocalDateTime.MAX
        call.data.list("trainings").map { it.asJsonObject }
            .filter { LocalDateTime.parse(it.get("beginDate").asString) in from..to && which(it) }.forEach { add(view(call, it)) }
    })

    /** Applies the change (which names the failure, or null) to the training and answers the training. */
    private fun change(call: Call, apply: (JsonObject) -> String?): Answer {
        val training = call.data.list("trainings").find("trainingId", call.int("trainingId") ?: 0)
            ?: return Answer.fail("training_not_found")
        return apply(training)?.let { Answer.fail(it) } ?: Answer.ok(view(call, training))
    }

    private fun accepted(t: JsonObject) = t.get("clientAccepted")?.takeUnless { it.isJsonNull }?.asBoolean

    /** Why the training is no open invitation of the signed-in client, or null. */
    private fun invitation(call: Call, t: JsonObject) = when {
        t.get("isGroupTraining").asBoolean || call.clientId !in ids(t, "participants") -> "training_not_found"
        accepted(t) != null -> "training_already_accepted"
        else -> null
    }

    /**
     * Pays for the training: from the client's block (useTrainingBlock), or free with a group
     * trainings pass, or by card (the stand-in's card charges). Null when paid.
     */
    private fun pay(call: Call, t: JsonObject): String? {
        if (call.string("useTrainingBlock") == "true") {
            val block = call.client().list("trainingBlocks").find("trainingBlockId", call.int("clientTrainingBlockId") ?: 0)
                ?.takeIf { left(it) > 0 } ?: return "client_training_block_not_found"
            block.addProperty("trainingsUsed", block.get("trainingsUsed").asInt + 1)
            return null
        }
        if (t.get("isGroupTraining").asBoolean && call.client().get("hasGroupTrainingsPass")?.asBoolean == true) return null
        val price = t.get("price").asDouble
        return if (price <= 0 || call.charge(price, "training ${t.get("trainingId")}")) null else "card_charge_failed"
    }

    private fun answerAsTrainer(call: Call, accept: Boolean): Answer {
        val trainerId = TrainerEndpoints.myTrainer(call)?.get("trainerId")?.asInt
        val training = call.data.list("trainings").find("trainingHash", call.string("trainingHash") ?: "")
            ?.takeIf { it.get("trainerId").asInt == trainerId }
            ?: return Answer.fail("training_not_found_or_assigned_to_another_coach")
        training.addProperty("trainerAccepted", accept)
        return Answer.ok(view(call, training))
    }

    /** The client ids of that list of the training. */
    private fun ids(t: JsonObject, name: String): List<Int> = t.list(name).map { it.asInt }

    private fun JsonArray.drop(id: Int) = remove(JsonPrimitive(id))

    private fun left(block: JsonObject) = block.get("trainingsCount").asInt - block.get("trainingsUsed").asInt

    /** A purchased block as a training offers it (TrainerTrainingBlock). */
    private fun offered(block: JsonObject) = JsonObject().apply {
        add("clientTrainingBlockId", block.get("trainingBlockId"))
        add("serviceId", block.get("serviceId"))
        add("serviceName", block.get("name"))
        addProperty("trainingsLeft", left(block))
    }

    /**
     * A training as the signed-in client sees it: participants as people (paid once the training
     * is paid for: a group one on joining, a personal one on accepting), whether the client waits
     * for a place, the zone with its names, and a block of the client's that pays for it.
     */
    private fun view(call: Call, training: JsonObject): JsonObject = training.deepCopy().apply {
        val unpaid = ids(training, "unpaid")
        remove("waitingList")
        remove("unpaid")
        add("participants", JsonArray().apply {
            ids(training, "participants").mapNotNull { call.data.list("clients").find("clientId", it) }.forEach {
                add(FriendshipEndpoints.person(it, call.clientId).apply {
                    addProperty("isPaid", it.get("clientId").asInt !in unpaid && (training.get("isGroupTraining").asBoolean || accepted(training) == true))
                })
            }
        })
        addProperty("isClientInTrainingWaitingList", call.clientId in ids(training, "waitingList"))
        val club = call.data.list("clubs").find("clubId", training.get("clubId").asInt)!!
        val zone = club.list("zones").find("clubZoneId", training.get("clubZoneId")?.asInt ?: 0)
        add("zone", JsonObject().apply {
            add("networkId", club.get("networkId"))
            add("networkName", call.data.list("networks").find("networkId", club.get("networkId").asInt)!!.get("networkName"))
            add("clubId", club.get("clubId"))
            add("clubName", club.get("clubName"))
            addProperty("clubZoneId", zone?.get("clubZoneId")?.asInt ?: 0)
            addProperty("name", zone?.get("name")?.asString ?: "")
        })
        if (call.clientId != 0) call.client().list("trainingBlocks").map { it.asJsonObject }.firstOrNull {
            it.get("trainerId")?.asInt == training.get("trainerId").asInt && left(it) > 0 &&
                (it.get("isBlockOfGroupTrainings")?.takeUnless { b -> b.isJsonNull }?.asBoolean == true) == training.get("isGroupTraining").asBoolean
        }?.let { add("clientTrainingBlock", offered(it)) }
    }
}
