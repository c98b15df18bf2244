/*
 * Checks what the landing activity does at start. The notification channel exists, and the start
 * page shows only until it has been passed. Location permissions and the exact-alarm setting are
 * asked for, and saved reminders are scheduled once the permissions are held. A separate test
 * checks resource ids against their names.
 */
package it.blueline

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import it.blueline.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** J1: the app's start, the start page on the first launch only, permissions and reminders. */
class StartTest : HostTest() {
    @Test
    fun firstLaunchShowsStartPageThenLoginAndAsksForPermissions() {
        // The channel is looked up with the channel_name string as its id.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.getString(R.string.channel_name))
        assertNotNull(channel)

        // Saved before the activity starts, so there is one reminder to schedule once permissions
        // are granted.
        Prefs.saveNotification(-1, "", "09:15", app.getString(R.string.notification_title_pattern))
        val first = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        assertEquals(R.id.nav_start, at(first))
        assertTrue(texts(first).contains(app.getString(R.string.welcome_continue)))
        val asked = shadowOf(first).lastRequestedPermission
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // Drains every started activity, looking for the request to allow exact alarms.
        assertTrue(generateSequence { shadowOf(first).nextStartedActivity }.any { it.action == ACTION_REQUEST_SCHEDULE_EXACT_ALARM })
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Both permissions are granted and exact alarms allowed before the result is delivered, so
        // the saved reminder is scheduled as one alarm.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        assertEquals(1, shadowOf(first.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.size)

        click(first, R.id.start_text)
        assertEquals(R.id.nav_login, at(first))

        // Once the start page has been passed, a new launch opens on the log-in page.
        val next = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        assertEquals(R.id.nav_login, at(next))
    }

    @Test
    fun resourcesKeepTheNumbersOfTheCommittedR() {
        // Each constant is resolved by its number in the app's resources and must give back its
        // own package, type and name.
        val names = listOf(R.anim.enter_from_left, R.string.app_name, R.layout.fragment_home, R.drawable.status_image_3,
            R.font.karla_bold, R.navigation.main_navigation, R.id.nav_home, R.mipmap.ic_launcher).map { app.resources.getResourceName(it) }
        assertEquals(listOf("anim/enter_from_left", "string/app_name", "layout/fragment_home", "drawable/status_image_3",
            "font/karla_bold", "navigation/main_navigation", "id/nav_home", "mipmap/ic_launcher").map { "it.blueline:$it" }, names)
    }

    @Test
    fun heldPermissionsScheduleTheSavedReminders() {
        Prefs.saveNotification(-1, "", "09:15", app.getString(R.string.notification_title_pattern))
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)

        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

        // With the permissions already held, nothing is asked for and the reminder is scheduled at
        // once.
        assertNull(shadowOf(activity).lastRequestedPermission)
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
