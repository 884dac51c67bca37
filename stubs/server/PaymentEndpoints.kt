// A stand-in for the club's server: payments, the payment card, club services and the referral program.
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

object PaymentEndpoints : EndpointArea {
    override val endpoints = listOf(
        // Payments are kept as the app reads them, with clientId; dates "yyyy-MM-dd HH:mm".
        // Successful ones count from beginDate up to (not including) endDate.
        Endpoint("Payments/GetPayments", "POST", Auth.JWT) { call ->
            val begin = call.string("beginDate") ?: ""
            val end = call.string("endDate") ?: "9"
            Answer.ok(JsonObject().apply {
                add("upcomingPayments", paymentsOf(call, "upcomingPayments") { true })
                add("successfulPayments", paymentsOf(call, "payments") { it.replace(' ', 'T') >= begin && it.replace(' ', 'T') < end })
            })
        },
        // The bank's page for the card: the app opens it; cardBindings holds the pages given out.
        Endpoint("Clients/BankCardChangePrepare", "GET", Auth.JWT) { call ->
            val order = newHash()
            call.data.list("cardBindings").add(JsonObject().apply {
                addProperty("order", order)
                addProperty("clientId", call.clientId)
            })
            Answer.ok(JsonObject().apply { addProperty("url", "${call.server.url}/bank/card?order=$order") })
        },
        // Stands for the bank's page itself: the card entered there (type, number, holder, month,
        // year) becomes the client's payment card.
        Endpoint("bank/card", "GET", Auth.NONE, "/bank/card") { call ->
            val order = call.data.list("cardBindings").find("order", call.string("order") ?: "")
                ?: return@Endpoint Answer.fail("undefined_server_error", 404)
            call.data.list("cardBindings").remove(order)
            call.data.list("clients").find("clientId", order.get("clientId").asInt)!!.add("paymentMean", JsonObject().apply {
                addProperty("cardType", call.string("type"))
                addProperty("cardNumberMasked", "**** **** **** " + (call.string("number") ?: "").takeLast(4))
                addProperty("cardHolder", call.string("holder"))
                addProperty("cardExpiryMonth", call.int("month"))
                addProperty("cardExpiryYear", call.int("year"))
            })
            Answer.ok()
        },
        // clubServices: what each club sells; a contract may add those of its club it has not got.
        Endpoint("Services/GetAvailableServicesByContractId", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            val held = heldServices(call, contract)
            Answer.ok(JsonArray().apply {
                servicesOf(call, contract).filter { it.get("serviceId").asInt !in held }.forEach { add(asContractService(it, contract)) }
            })
        },
        // The card pays the price; a declined charge buys nothing. The payment joins the history.
        Endpoint("Services/BuyService", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            val service = servicesOf(call, contract).firstOrNull { it.get("serviceId").asString == call.string("serviceId") }
                ?: return@Endpoint Answer.fail("service_not_found")
            if (service.get("serviceId").asInt in heldServices(call, contract)) return@Endpoint Answer.fail("client_already_has_service")
            val price = service.get("price").asInt
            if (!call.charge(price / 100.0, service.get("name").asString)) return@Endpoint Answer.fail("card_charge_failed")
            // It starts now; by its duration ("1 Months", "2 Hours") a periodic one is paid again, another ends.
            val start = LocalDateTime.now().withNano(0)
            val (count, unit) = service.get("duration").asString.split(" ")
            val then = start.plus(count.toLong(), ChronoUnit.valueOf(unit.uppercase())).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            val periodic = service.get("periodic").asBoolean
            val bought = asContractService(service, contract).apply {
                addProperty("status", "Active")
                addProperty("mandatory", false)
                addProperty("startDate", start.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                addProperty("nextPaymentDate", then.takeIf { periodic })
                addProperty("endDate", then.takeUnless { periodic })
            }
            call.client().list("serviceContracts").add(bought)
            call.data.list("payments").add(JsonObject().apply {
                addProperty("clientId", call.clientId)
                addProperty("date", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date()))
                addProperty("total", price)
                add("currencyCode", service.get("currencyCode"))
                addProperty("isRefunded", false)
                add("items", JsonArray().apply {
                    add(JsonObject().apply {
                        add("name", service.get("name"))
                        addProperty("amount", price)
                        add("currencyCode", service.get("currencyCode"))
                    })
                })
            })
            Answer.ok(bought)
        },
        // referralPrograms: per contract; the code is the contract's referralPromocode.
        Endpoint("Clients/GetReferralProgramInfo", "POST", Auth.JWT) { call ->
            val contract = contractOf(call) ?: return@Endpoint Answer.fail("contract_not_found")
            val program = call.data.list("referralPrograms").find("contractId", contract.get("contractId").asInt)?.deepCopy() ?: JsonObject()
            program.add("referralCode", contract.get("referralPromocode"))
            Answer.ok(program)
        },
    )

    private fun paymentsOf(call: Call, table: String, datePasses: (String) -> Boolean) = JsonArray().apply {
        call.data.list(table).map { it.asJsonObject }
            .filter { it.get("clientId").asInt == call.clientId && datePasses(it.get("date").asString) }.forEach { add(it) }
    }

    private fun contractOf(call: Call): JsonObject? = call.client().list("contracts").find("contractId", call.int("contractId") ?: 0)

    private fun servicesOf(call: Call, contract: JsonObject) =
        call.data.list("clubServices").map { it.asJsonObject }.filter { it.get("clubId").asInt == contract.get("clubId").asInt }

    private fun heldServices(call: Call, contract: JsonObject) = call.client().list("serviceContracts").map { it.asJsonObject }
        .filter { it.get("contractId").asInt == contract.get("contractId").asInt }.map { it.get("serviceId").asInt }

    private fun asContractService(service: JsonObject, contract: JsonObject) = service.deepCopy().apply {
        remove("clubId")
        add("contractId", contract.get("contractId"))
    }
}
