/*
 * Checks what the home screen shows once MainActivity has loaded, first after the test sends work
 * times and an illness through the API, then for a user with no shifts. The first test reads the
 * greeting, the shift, the state, the work-period rows with their fonts, the counters, which
 * buttons are enabled, and the badges of the bottom tabs.
 */
package it.blueline

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.blueline.api.ClientApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: the home screen as the server's data fills it. */
class HomeTest : HostTest() {
    @Test
    fun homeShowsTodayFromTheServer() {
        val service = ClientApi.getService(signIn())
        // In at 00:01, out at 00:02, in again at 00:03 today: two periods with the last still
        // open, so the state is La lucru, entering is off and exiting is on.
        service.sendWorkTime(1, today(1), 47.0, 28.8).execute()
        service.sendWorkTime(0, today(2), 47.0, 28.8).execute()
        service.sendWorkTime(1, today(3), 47.0, 28.8).execute()
        service.newIllness("2026-01-10", "2026-01-12", "", 0).execute()

        val activity = startMain()

        assertEquals("Bună, Ion!", find<TextView>(activity, R.id.header_title).text)
        assertEquals("Tura ta: Luni-Vineri 09:00-18:00", find<TextView>(activity, R.id.header_subtitle).text)
        assertEquals("La lucru", find<TextView>(activity, R.id.state).text)
        // Each row yields its time text and its typeface; the open period is the one expected in
        // bold.
        val rows = rows(activity, R.id.work_periods_container) { it.findViewById<TextView>(R.id.time).let { t -> t.text.toString() to t.typeface } }
        assertEquals(listOf("00:01 - 00:02", "00:03 - ..."), rows.map { it.first })
        val font = { id: Int -> ResourcesCompat.getFont(activity, id) }
        assertEquals(listOf(font(R.font.karla_regular), font(R.font.karla_bold)), rows.map { it.second })
        assertEquals("1", find<TextView>(activity, R.id.illness_number).text)
        // With no vacation sent, the vacation counter is not shown.
        assertFalse(find<TextView>(activity, R.id.vacation_number).isShown)
        assertFalse(find<View>(activity, R.id.enter_layout).isEnabled)
        assertTrue(find<View>(activity, R.id.exit_layout).isEnabled)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The home badge counts the one illness sent; the 7 on messages comes from nothing this
        // test sends.
        assertEquals(1, tabs.getBadge(R.id.nav_home)!!.number)
        assertEquals(7, tabs.getBadge(R.id.nav_message_list)!!.number)
    }

    @Test
    fun homeWithoutShiftsShowsTodaysDate() {
        // This user has no shift, so the subtitle gives today's date instead and the state says
        // the user has not entered yet.
        signIn("ana.rusu", "secret7")
        val activity = startMain()
        assertTrue(find<TextView>(activity, R.id.header_subtitle).text.startsWith("Astăzi este "))
        assertEquals("Nu ai intrat încă", find<TextView>(activity, R.id.state).text)
    }
}
