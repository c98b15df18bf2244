@file:JvmName("NotificationServiceKt")

package it.blueline.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import it.blueline.R
import it.blueline.landing.LandingActivity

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
    // requestCode keeps one PendingIntent per caller, and FLAG_UPDATE_CURRENT refreshes it;
    // Android 12 and later require a mutability flag.
    val pendingIntent = PendingIntent.getActivity(
        context, requestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // The channel id is the channel_name string; from Android 8 a notification is not shown unless
    // a channel with this id exists.
    val mBuilder = NotificationCompat.Builder(context, context.getString(R.string.channel_name))
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)

    notify(requestCode, mBuilder.build())
}
