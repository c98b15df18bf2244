/*
 * Handles a fired reminder alarm: rebuilds the reminder from the intent extras, posts a
 * notification for it and then schedules the same reminder again, so each reminder keeps firing
 * once a day.
 */
package it.blueline.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import it.blueline.models.Notification

/**
 * Alarm Receiver
 * This BroadcastReceiver is handling each alarm alarm
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("lolAlarm", "receive")
        // Create a new notification
        val notification = Notification(
            id = intent.getIntExtra("id", 0),
            title = intent.getStringExtra("title") ?: "",
            time = intent.getStringExtra("time") ?: ""
        )
        val notificationManager = NotificationManagerCompat.from(context)
        // The reminder id is used as both notification id and request code, so a later alarm for
        // the same reminder replaces its earlier notification; the null message leaves no body
        // text.
        notificationManager.sendNotification(context, notification.title, null, notification.id)
        // Create a new reminder
        ReminderManager.startReminder(context, notification)
    }
}
