/*
 * Covers local reminders: the dialog that adds and edits them, swiping one away, the alarm
 * receiver, the rule for today or tomorrow, and the list kept in Prefs. Each change to the list is
 * checked together with the number of alarms scheduled in AlarmManager. minuteOf turns a Calendar
 * into the seconds at the start of its minute, and hhmm turns it into the HH:mm string that
 * reminders carry. The times come from the current clock, so the scheduling checks hold at any
 * time of day.
 */
package it.blueline

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.blueline.models.Notification
import it.blueline.notifications.AlarmReceiver
import it.blueline.notifications.ReminderManager
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J18: local reminders, kept in Prefs, each an alarm that sets itself again for the next day. */
class RemindersTest : HostTest() {
    /**
     * The pattern for default titles, filled from the id: id 0 gives "Memento 1" and id 2 gives
     * "Memento 3".
     */
    private val pattern get() = app.getString(R.string.notification_title_pattern)

    /** The time in seconds of the minute of the given time, some days on. */
    private fun minuteOf(time: Calendar, days: Int) = (time.clone() as Calendar).apply {
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0); add(Calendar.DAY_OF_MONTH, days)
    }.timeInMillis / 1000

    /**
     * Zero-padded 24-hour time; 8:05 becomes "08:05".
     */
    private fun hhmm(time: Calendar) = "%02d:%02d".format(time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE])

    @Test
    fun addEditAndSwipeAwayReminders() {
        val activity = signedInAt(R.id.nav_settings)
        click(activity, R.id.notifications_layout)
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        click(activity, R.id.fab)
        var dialog = dialog(activity, "NotificationDialog")
        // Accept with no time picked is refused with a toast. Of the two times picked next, 23:00
        // is refused as out of range and 08:30 is taken.
        click(dialog.findViewById(R.id.accept_view))
        assertEquals(app.getString(R.string.date_is_not_selected), toast())
        pickTime(dialog.findViewById(R.id.time_layout), 23, 0)
        assertEquals(app.getString(R.string.hours_out_of_range), toast())
        pickTime(dialog.findViewById(R.id.time_layout), 8, 30)
        click(dialog.findViewById(R.id.accept_view))
        // The empty title becomes "Memento 1" for id 0, and exactly one alarm is set.
        assertEquals(listOf(Notification(0, "Memento 1", "08:30")), Prefs.notificationList)
        assertEquals(1, alarms.scheduledAlarms.size)

        click(row(activity, R.id.notifications_container, 0))
        dialog = dialog(activity, "NotificationDialog")
        assertEquals("Memento 1", dialog.findViewById<EditText>(R.id.note_input).text.toString())
        dialog.findViewById<EditText>(R.id.note_input).setText("Pauză")
        // The edit keeps id 0 and the time. The alarm count stays at 1, so the edit replaces the
        // alarm instead of adding a second one.
        click(dialog.findViewById(R.id.accept_view))
        assertEquals(listOf(Notification(0, "Pauză", "08:30")), Prefs.notificationList)
        assertEquals(listOf("Pauză", "08:30"), rows(activity, R.id.notifications_container) { listOf(text(it, R.id.title), text(it, R.id.time)) }.single())
        assertEquals(1, alarms.scheduledAlarms.size)

        val list = find<RecyclerView>(activity, R.id.notifications_container)
        // The swipe callback lives in a private field of the ItemTouchHelper, which is the list's
        // first item decoration; onSwiped is called on it directly instead of a swipe gesture.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        (swipe.get(list.getItemDecorationAt(0)) as ItemTouchHelper.Callback).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        // Removing the row empties the list in Prefs, cancels its alarm and empties the adapter.
        assertEquals(emptyList<Notification>(), Prefs.notificationList)
        assertEquals(0, alarms.scheduledAlarms.size)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun theDialogOutlivesTheActivity() {
        click(signedInAt(R.id.nav_settings), R.id.notifications_layout)
        click(main.get(), R.id.fab)
        // The activity is rebuilt while the dialog is open, and the dialog found on the new
        // activity still saves into Prefs.
        val dialog = dialog(main.recreate().get(), "NotificationDialog")
        pickTime(dialog.findViewById(R.id.time_layout), 8, 30)
        click(dialog.findViewById(R.id.accept_view))
        assertEquals(listOf(Notification(0, "Memento 1", "08:30")), Prefs.notificationList)
    }

    @Test
    fun firedReminderNotifiesAndComesBackTomorrow() {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val now = Calendar.getInstance()
        // The receiver gets an id, a title and the current minute as the time. It must show
        // notification 4 with that title and schedule the same minute again one day later.
        AlarmReceiver().onReceive(app, Intent().putExtra("id", 4).putExtra("title", "Pauză").putExtra("time", hhmm(now)))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4)
        assertEquals("Pauză", shadowOf(shown).contentTitle)
        // triggerAtTime is in milliseconds; dividing by 1000 compares whole seconds with the
        // minute start that minuteOf computes.
        assertEquals(minuteOf(now, 1), alarms.peekNextScheduledAlarm()!!.triggerAtTime / 1000)
    }

    @Test
    fun aLaterTimeRingsTodayAndAnEarlierOneTomorrow() {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val now = Calendar.getInstance()
        val later = (now.clone() as Calendar).apply { add(Calendar.MINUTE, 2) }
        val earlier = (now.clone() as Calendar).apply { add(Calendar.MINUTE, -2) }
        // Two minutes ahead rings today. Two minutes back has already passed, so it rings
        // tomorrow. Sorting both sides makes the order in which the alarms were scheduled
        // irrelevant.
        ReminderManager.startReminder(app, Notification(1, "", hhmm(later)))
        ReminderManager.startReminder(app, Notification(2, "", hhmm(earlier)))
        assertEquals(listOf(minuteOf(later, 0), minuteOf(earlier, 1)).sorted(), alarms.scheduledAlarms.map { it.triggerAtTime / 1000 }.sorted())
    }

    @Test
    fun savedListKeepsIdsAndDefaultTitles() {
        // Id -1 saves a new reminder. These two saves get ids 0 and 1, and the blank first one is
        // titled "Memento 1" from the pattern.
        Prefs.saveNotification(-1, "", "07:00", pattern)
        Prefs.saveNotification(-1, "Prânz", "12:00", pattern)
        // No reminder has id 5, so nothing is saved and an empty Notification comes back.
        assertEquals(Notification(), Prefs.saveNotification(5, "Nimic", "13:00", pattern))
        // Saving under id 0 replaces that entry's title and time; a title of only a space also
        // falls back to the pattern.
        Prefs.saveNotification(0, " ", "07:15", pattern)
        assertEquals(listOf(Notification(0, "Memento 1", "07:15"), Notification(1, "Prânz", "12:00")), Prefs.notificationList)
        Prefs.removeNotification(0)
        // After id 0 is removed, a new reminder gets id 2, not the freed 0, and its title "Memento
        // 3" follows from that id.
        assertEquals(Notification(2, "Memento 3", "18:00"), Prefs.saveNotification(-1, "", "18:00", pattern))
        assertEquals(listOf(Notification(1, "Prânz", "12:00"), Notification(2, "Memento 3", "18:00")), Prefs.notificationList)
    }
}
