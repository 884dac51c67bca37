// A stand-in for the club's server: the notification hub of the main screen (MobileDevices/*).
package club.ralrobex.fitness.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** data.notifications: id, clientId, mailingId, subject, body, date ("yyyy-MM-dd HH:mm"), imageUrl, isRead. */
object MainEndpoints : EndpointArea {
    override val endpoints = listOf(
        Endpoint("MobileDevices/GetAllNotifications", "GET", Auth.JWT) { call ->
            Answer.ok(JsonArray().apply { mine(call).forEach { add(it) } })
        },
        Endpoint("MobileDevices/MarkNotificationAsRead", "POST", Auth.JWT) { call ->
            val notification = mine(call).find { it.get("id").asInt == call.int("id") }
                ?: return@Endpoint Answer.fail("notification_not_found", 404)
            notification.addProperty("isRead", true)
            Answer.ok(notification)
        },
        Endpoint("MobileDevices/DeleteNotification", "POST", Auth.JWT) { call ->
            val notification = mine(call).find { it.get("id").asInt == call.int("id") }
                ?: return@Endpoint Answer.fail("notification_not_found", 404)
            call.data.list("notifications").remove(notification)
            Answer.ok()
        },
        Endpoint("MobileDevices/DeleteAllNotifications", "POST", Auth.JWT) { call ->
            mine(call).forEach { call.data.list("notifications").remove(it) }
            Answer.ok()
        },
    )

    private fun mine(call: Call): List<JsonObject> =
        call.data.list("notifications").map { it.asJsonObject }.filter { it.get("clientId").asInt == call.clientId }
}
