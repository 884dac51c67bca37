/*
 * Handles Firebase Cloud Messaging on the device: incoming data messages are stored through FcmRx
 * and shown as a system notification that opens MainActivity with the message fields as extras.
 * The notification goes to a channel that is created on first use on Android O and later. The
 * token refresh asks Firebase for the current token only when Play services were found at start
 * and hands it to FcmService. All of these read App.context, so they need App.init to have run
 * first.
 */
package club.ralrobex.fitness.tools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_rx.FcmRx
import club.ralrobex.fitness.service_network.FcmService
import club.ralrobex.fitness.ui_activity.MainActivity

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

import java.util.Objects

object FcmTools {

    /* Создание и отображение уведомления о полученном сообщении FCM. */
    fun sendNotification(title: String?, body: String?, imageUrl: String?, action: String?, id: Int?, date: Long?) {
        // The extras carry the message to MainActivity; action is not added to the intent.
        val intent = Intent(App.context!!, MainActivity::class.java).putExtra("Title", title)
            .putExtra("Body", body).putExtra("ImageUrl", imageUrl)
            .putExtra("mailingId", id).putExtra("date", date)
        // CLEAR_TOP reuses a running MainActivity and drops the activities above it instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE is required when targeting Android 12+. With FLAG_ONE_SHOT, the
            // intent can be sent only once; FLAG_UPDATE_CURRENT gives it this message's extras.
            PendingIntent.getActivity(App.context!!, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else PendingIntent.getActivity(App.context!!, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, refreshed with the latest extras.
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = App.context!!.getString(R.string.default_notification_channel_id)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(App.context!!, channelId)
            .setSmallIcon(R.drawable.logo).setColor(ResourceTools.getColor(R.color.violet)).setContentTitle(title)
            .setContentText(body).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent)
        val notificationManager: NotificationManager =
            App.context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        FcmTools.setNotificationChannel(notificationManager, channelId)
        // Tag channelId with id 0 is the same for every message, so a new notification replaces
        // the one already shown.
        notificationManager.notify(channelId, 0, notificationBuilder.build())
    }

    /** Разбор полученного FCM сообщения и показ уведомления */
    fun fcmMessageProcessing(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // Only the data payload is read, and a message with an empty data map shows nothing.
            val title = remoteMessage.data["Title"]
            val body: String? = remoteMessage.data["Body"]
            val imageUrl: String? = remoteMessage.data["ImageUrl"]
            val id: String? = remoteMessage.data["Id"]
            val action = "action"
            // The message is saved before the notification, so it is recorded even if showing the
            // notification fails.
            FcmRx.saveMessage(title, body, imageUrl)
            // A missing Id becomes -1, while a non-numeric Id makes toInt throw
            // NumberFormatException; the send time is in epoch milliseconds.
            sendNotification(title, body, imageUrl, action, id?.toInt() ?: -1, remoteMessage.sentTime)
        }
    }

    fun fcmUpdateToken() {
        /* получение токена FCM; при успехе он передается в FcmService.setToken, при ошибке показывается ошибка */
        if (App.isGoogleServiceAvailable) {
            FirebaseMessaging
                .getInstance().token.addOnCompleteListener { task: Task<String?> ->
                    if (!task.isSuccessful) {
                        // A failed task shows its exception to the user instead of updating the
                        // token.
                        UiTools.showError(Objects.requireNonNull(task.exception!!))
                    }
                    // Update token
                    else FcmService.setToken(task.result!!)
                }
        }
    }

    fun setNotificationChannel(mNotificationManager: NotificationManager, channelId: String) {
        val channelName = "Default Channel"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel = mNotificationManager.getNotificationChannel(channelId)
            // The channel is built only when none exists with this id, so later calls keep the
            // settings already made.
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(channelId, channelName, importance)
                /* настройки канала*/
                notificationChannel.enableVibration(true)
                notificationChannel.setShowBadge(true)
                mNotificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }
}
