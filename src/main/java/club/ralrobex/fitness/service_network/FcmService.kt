/*
 * Handles Firebase Cloud Messaging callbacks: it stores each new registration token under
 * "fcm_token" in Shared and hands incoming messages to FcmTools.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.service_storage.Shared
import club.ralrobex.fitness.tools.FcmTools

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FcmService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Shared.set("fcm_token", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        FcmTools.fcmMessageProcessing(remoteMessage)
    }

    companion object {
        private var fcmToken: String? = null

        /**
         * The value is read from Shared before the refresh is requested, so a refresh started here
         * does not change what this call returns.
         */
        fun getToken(): String {
            fcmToken = Shared.get("fcm_token", "") as String?
            if (fcmToken?.isEmpty() != false) {
                FcmTools.fcmUpdateToken()
            }
            return fcmToken!!
        }

        fun setToken(token: String) {
            fcmToken = token
            Shared.set("fcm_token", token)
        }
    }
}
