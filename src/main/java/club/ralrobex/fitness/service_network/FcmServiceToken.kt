package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.service_storage.Shared

/**
 * Stands in for FcmService.kt until it joins the build with the push-message screens: it needs
 * FcmTools, which needs MainActivity and UiTools. The routers only read the FCM token, kept in
 * Shared as FcmService keeps it; delete this file when FcmService.kt comes off pending-sources.txt.
 */
class FcmService {
    companion object {
        fun getToken(): String = Shared.get("fcm_token", "") as String
    }
}
