// A stand-in for the club's server: a contract's activation, its debt, its freezes, and cancelling its services.
package club.ralrobex.fitness.stub

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

object ContractEndpoints : EndpointArea {
    override val endpoints = listOf(
        // A new contract that needs activating is active at once.
        Endpoint("Clients/ActivateNewContract", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            val activation = contract.getAsJsonObject("activation")
            if (activation.get("activationInProgress").asBoolean) return@Endpoint Answer.fail("contract_is_being_activated")
            if (!activation.get("required").asBoolean) return@Endpoint Answer.fail("contract_cannot_be_activated")
            activation.addProperty("required", false)
            contract.addProperty("status", "Active")
            Answer.ok()
        },
        // The card pays the whole debt; a declined charge pays nothing.
        Endpoint("Clients/PayClientContractDebt", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            val debt = contract.getAsJsonObject("debt")
            if (call.client().get("paymentMean")?.isJsonObject != true) return@Endpoint Answer.fail("client_doesnt_have_active_payment_mean")
            if (!call.charge(debt.get("amount").asInt / 100.0, contract.get("name").asString)) return@Endpoint Answer.fail("card_charge_failed")
            debt.addProperty("amount", 0)
            contract.addProperty("status", "Active")
            Answer.ok()
        },
        // freezeOptions: per contract; a contract with none can't be frozen.
        Endpoint("Clients/GetFreezeOptions", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            Answer.ok(optionsOf(call, contract) ?: JsonObject().apply { addProperty("canUseFreeze", false) })
        },
        // A freeze of minCount..maxCount days (both dates count); it awaits its first day.
        Endpoint("Clients/FreezeContract", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            val options = optionsOf(call, contract)?.takeIf { it.get("canUseFreeze").asBoolean }
                ?: return@Endpoint Answer.fail("cannot_create_freeze_on_chosen_period")
            if (currentFreeze(call, contract) != null) return@Endpoint Answer.fail("client_already_has_active_freeze")
            val left = options.get("freezesAvailable").asInt
            if (left < 1) return@Endpoint Answer.fail("freezes_limit_exceeded")
            val begin = LocalDate.parse(call.string("beginDate")!!.take(10))
            val end = LocalDate.parse(call.string("endDate")!!.take(10))
            val days = ChronoUnit.DAYS.between(begin, end) + 1
            if (days < options.get("minCount").asInt) return@Endpoint Answer.fail("wrong_number_of_min_freeze_days")
            if (days > options.get("maxCount").asInt) return@Endpoint Answer.fail("wrong_number_of_max_freeze_days")
            options.addProperty("freezesAvailable", left - 1)
            call.client().list("freezes").add(JsonObject().apply {
                listOf("contractId", "contractNumber", "currencyCode", "currencySign", "currencyName").forEach { add(it, contract.get(it)) }
                add("price", options.get("monthlyPrice"))
                addProperty("startDate", "${begin}T00:00:00")
                addProperty("endDate", "${end}T00:00:00")
                add("nextPaymentDate", JsonNull.INSTANCE)
                addProperty("status", "Awaiting activation")
            })
            Answer.ok(JsonObject().apply { addProperty("freezeDate", "${begin}T00:00:00") })
        },
        // Ends the freeze on or to come: one to come is cancelled, one on finishes today.
        Endpoint("Clients/UnfreezeContract", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            val freeze = currentFreeze(call, contract) ?: return@Endpoint Answer.fail("client_doesnt_have_active_or_upcoming_freezes")
            val today = "${LocalDate.now()}T00:00:00"
            if (freeze.get("status").asString == "Active") {
                freeze.addProperty("endDate", today)
                freeze.addProperty("status", "Finished")
            } else freeze.addProperty("status", "Cancelled")
            Answer.ok(JsonObject().apply { addProperty("unfreezeDate", today) })
        },
        // The contract's service ends; a mandatory one stays.
        Endpoint("Services/CancelService", "POST", Auth.JWT) { call ->
            val service = call.client().list("serviceContracts").map { it.asJsonObject }.firstOrNull {
                it.get("serviceId").asString == call.string("serviceId") && it.get("contractId").asString == call.string("contractId")
            } ?: return@Endpoint Answer.fail("service_not_found")
            if (service.get("mandatory")?.asBoolean == true) return@Endpoint Answer.fail("incorrect_param_serviceid")
            service.addProperty("status", "Cancelled")
            Answer.ok(service)
        },
    )

    private fun contractOf(call: Call): JsonObject? = call.client().list("contracts").find("contractId", call.int("contractId") ?: 0)

    private fun optionsOf(call: Call, contract: JsonObject): JsonObject? =
        call.data.list("freezeOptions").find("contractId", contract.get("contractId").asInt)

    /** The contract's freeze that is on now or is to come. */
    private fun currentFreeze(call: Call, contract: JsonObject): JsonObject? = call.client().list("freezes").map { it.asJsonObject }
        .firstOrNull { it.get("contractId").asInt == contract.get("contractId").asInt && it.get("status").asString in listOf("Active", "Awaiting activation") }
}
