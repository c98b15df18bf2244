/*
 * Schedules daily reminders as alarm-clock alarms that deliver a broadcast to AlarmReceiver at a
 * given HH:mm. Each alarm's PendingIntent uses the reminder id as request code. That is how
 * stopReminder finds and cancels it, and how a new alarm for the same id replaces the old one. All
 * reminders saved in Prefs can be scheduled at once. AlarmReceiver calls the single-reminder
 * overload after each alarm to set the next day's occurrence.
 */
package it.blueline.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import it.blueline.Prefs
import it.blueline.models.Notification
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * This object handle reminders
 */
object ReminderManager {

    /**
     * Put multiple reminders
     */
    fun startReminder(context: Context) {
        Prefs.notificationList.forEach { notification ->
            createAlarm(context, notification)
        }
    }

    /**
     * Put a new reminder. If there is another reminder with the same id will be removed
     */
    fun startReminder(context: Context, notification: Notification) {
        stopReminder(context, notification.id)
        createAlarm(context, notification)
    }

    /**
     * Creates a new Alarm
     */
    private fun createAlarm(context: Context, notification: Notification) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Time must be "HH:mm", e.g. "07:30" gives hour 7, minute 30; fewer than two parts or a
        // non-numeric part throws.
        val (hour, minute) = notification.time.split(":").map { it.toInt() }
        val calendar: Calendar = Calendar.getInstance().also {
            it.set(Calendar.HOUR_OF_DAY, hour)
            it.set(Calendar.MINUTE, minute)
            it.set(Calendar.SECOND, 0)
        }
        val now = Calendar.getInstance()
        // Move to the next day if the time has already passed or is the current minute
        if (calendar.timeInMillis < now.timeInMillis ||
            (calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) &&
                    hour == now.get(Calendar.HOUR_OF_DAY) &&
                    minute == now.get(Calendar.MINUTE))
        ) {
            // E.g. at 14:05 a time of 09:00 or 14:05 moves to tomorrow while 14:30 stays today;
            // the same-minute check stops a just-fired alarm from re-arming for right now.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        Log.d("lolAlarm", "create")
        Log.d("lolAlarm", notification.title + " -> " + SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(calendar.time))

        val pendingIntent: PendingIntent = Intent(context, AlarmReceiver::class.java).let { intent ->
            intent.putExtra("id", notification.id)
            intent.putExtra("title", notification.title)
            intent.putExtra("time", notification.time)
            PendingIntent.getBroadcast(context, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        alarmMgr.setAlarmClock(AlarmManager.AlarmClockInfo(calendar.timeInMillis, pendingIntent), pendingIntent)
    }

    /**
     * Remove an existing alarm
     */
    fun stopReminder(context: Context, id: Int) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // PendingIntent matching ignores extras, so request code and target class are enough to
        // find the alarm to cancel.
        val pendingIntent = PendingIntent.getBroadcast(context, id, Intent(context, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        alarmMgr.cancel(pendingIntent)
    }
}
