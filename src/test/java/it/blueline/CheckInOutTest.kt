/*
 * Drives check-in and check-out end to end on MainActivity against the local back-end replacement
 * that HostTest starts. The first test turns GPS off to reach the system settings, turns it on
 * with a fixed position, confirms the check-in, grants location permission by calling the result
 * callback by hand, and checks that the server stored the position and then both records. The
 * second leaves GPS on with no position and checks that nothing reaches the server.
 */
package it.blueline

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J7: check in and out, through the GPS dialog, the confirm dialogs and the location permission. */
class CheckInOutTest : HostTest() {
    @Test
    fun checkInAndOutSendTimeAndPosition() {
        // Permissions start denied so that accepting the check-in dialog has to request them;
        // lastRequestedPermission further down reads that request.
        shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        signIn()
        var activity = startMain()
        // Shadows of the LocationManager from both the activity and the application get each
        // change below, so either context the app asks sees the same provider state and position.
        val gps = listOf(activity, app).map { shadowOf(it.getSystemService(Context.LOCATION_SERVICE) as LocationManager) }

        gps.forEach { it.setProviderEnabled(LocationManager.GPS_PROVIDER, false) }
        click(activity, R.id.enter_layout)
        click(dialog(activity, "GpsDialog").findViewById(R.id.accept_view))
        // With GPS off, accepting GpsDialog must start an activity with the location source
        // settings action.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        gps.forEach {
            it.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // These numbers are compared with a zero delta later, so the server must store exactly
            // 47.02 and 28.83.
            it.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.02; longitude = 28.83 })
        }
        click(activity, R.id.enter_layout)
        // The check-in dialog is looked up after recreating, so it must be shown again on the new
        // activity's screen, as after a configuration change on a phone.
        activity = main.recreate().get()
        val checkIn = dialog(activity, "CheckInDialog")
        // matches needs the whole text to fit, so the time must be exactly two digits, a colon and
        // two digits, such as 09:05.
        assertTrue(checkIn.findViewById<TextView>(R.id.time_text).text.matches(Regex("\\d\\d:\\d\\d")))
        click(checkIn.findViewById(R.id.accept_view))

        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        // The test grants the permissions and then calls the result callback with the same request
        // code and permissions the app asked for, as the system would after the user accepts.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // La lucru is the state shown once the check-in has been stored.
        waitFor("the check-in") { find<TextView>(activity, R.id.state).text == "La lucru" && loaded(activity) }
        val user = server.user("ion.popescu")
        assertEquals(47.02, user.positions[0][0], 0.0)
        assertEquals(28.83, user.positions[0][1], 0.0)

        click(activity, R.id.exit_layout)
        activity = main.recreate().get()
        waitFor("home data") { loaded(activity) }
        click(dialog(activity, "CheckOutDialog").findViewById(R.id.accept_view))
        waitFor("the check-out") { find<TextView>(activity, R.id.state).text == "Ieșit" && loaded(activity) }
        // The first field of each record is the type sent: 1 for the check-in, then 0 for the
        // check-out, in that order.
        assertEquals(listOf(1L, 0L), user.records.map { it[0] })
    }

    @Test
    fun withoutAPositionNothingIsSentAndGpsIsAskedFor() {
        shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        signIn()
        val activity = startMain()
        // GPS is on but no location is simulated, so the app has no position to send.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(activity, R.id.enter_layout)
        click(dialog(activity, "CheckInDialog").findViewById(R.id.accept_view))

        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        waitFor("the answer") { loaded(activity) }
        // Instead of checking in, the app shows the GPS alert as a toast, and the server holds no
        // record for the user.
        assertEquals(app.getString(R.string.gps_alert_message), toast())
        assertEquals(0, server.user("ion.popescu").records.size)
    }
}
