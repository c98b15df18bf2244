/*
 * Receives Firebase Cloud Messaging events: each new registration token is stored in Prefs, and
 * each incoming message becomes a local notification. Both pushes and reminder alarms from
 * AlarmReceiver go through the shared sendNotification extension. It builds a notification that
 * opens LandingActivity when tapped and posts it with the request code as its notification id.
 */
package it.blueline.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.blueline.Prefs
import it.blueline.R
import it.blueline.landing.LandingActivity

/**
 * Notification Service
 */
class NotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("lolNewToken", token)
        Prefs.notificationToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("lolNotification", "firebase message received")
        // Messages without a notification payload fall back to the app name as title and an empty
        // body.
        val title = remoteMessage.notification?.title ?: getString(R.string.app_name)
        val message = remoteMessage.notification?.body ?: ""
        val notificationManager = NotificationManagerCompat.from(this)
        // All pushes share id and request code 0, so each new push replaces the one still showing.
        notificationManager.sendNotification(this, title, message, 0)
    }
}

/**
 * This method configure the notifications and finally send the result
 */
fun NotificationManagerCompat.sendNotification(
    context: Context,
    title: String,
    message: String?,
    requestCode: Int
) {
    val intent = Intent(context, LandingActivity::class.java)
    // With FLAG_UPDATE_CURRENT there is one PendingIntent per request code, refreshed on every
    // call.
    val pendingIntent = PendingIntent.getActivity(
        context, requestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // The channel id here is the channel_name string resource; from Android 8 a channel with that
    // id must exist for the notification to appear.
    val mBuilder = NotificationCompat.Builder(context, context.getString(R.string.channel_name))
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)

    notify(requestCode, mBuilder.build())
}
