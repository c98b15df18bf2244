/*
 * Sends a check-in and check-out pair through the API for today and for the same day a week
 * earlier, then opens the shifts screen. The rows run from Monday to Sunday, and only today's row
 * is selected. Show more steps back to the earlier week, first offline and then online. A further
 * step finds no data and hides the button, and return brings back the current week with today
 * selected.
 */
package it.blueline

import android.view.View
import android.widget.TextView
import it.blueline.api.ClientApi
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J8: a week of worked periods, earlier weeks, the way back, and a week without data. */
class ShiftsTest : HostTest() {
    @Test
    fun weekOfPeriodsThenEarlierWeekWithoutData() {
        val service = ClientApi.getService(signIn())
        // 7 * 86_400_000 ms is one week, so each week-old entry falls on the same weekday as
        // today's.
        service.sendWorkTime(1, today(1) - 7 * 86_400_000L, 47.0, 28.8).execute()
        service.sendWorkTime(0, today(2) - 7 * 86_400_000L, 47.0, 28.8).execute()
        service.sendWorkTime(1, today(1), 47.0, 28.8).execute()
        service.sendWorkTime(0, today(2), 47.0, 28.8).execute()
        val activity = startMain()
        open(activity, R.id.dots_image)

        val days = rows(activity, R.id.day_container) {
            listOf(text(it, R.id.day), it.isSelected, text(it, R.id.first_period), it.findViewById<View>(R.id.second_period_layout).visibility)
        }
        val weekday = DateFormatSymbols.getInstance(Locale("ro")).shortWeekdays
        // shortWeekdays is indexed by the Calendar constants, 1 for Sunday to 7 for Saturday, so
        // 2..7 followed by 1 gives Monday first and Sunday last.
        assertEquals((2..7).map { weekday[it] } + weekday[1], days.map { it[0] })
        // Turns the weekday into a row index: Monday (2) gives 0, Saturday (7) gives 5, and Sunday
        // gives 6.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK).let { if (it == Calendar.SUNDAY) 6 else it - 2 }
        assertEquals(listOf(today), days.indices.filter { days[it][1] == true })
        // That day has one period, so the second period's layout is INVISIBLE.
        assertEquals(listOf("00:01 - 00:02", View.INVISIBLE), days[today].drop(2))
        assertEquals(1, row(activity, R.id.day_container, today).findViewById<TextView>(R.id.first_period).lineCount)

        online(false)
        // Only the online tap changes the week. After it, today's weekday row shows the week-old
        // period and is not selected.
        open(activity, R.id.show_more_button)
        online(true)
        open(activity, R.id.show_more_button)
        assertEquals(listOf(false, "00:01 - 00:02"), row(activity, R.id.day_container, today).let { listOf(it.isSelected, text(it, R.id.first_period)) })
        click(activity, R.id.show_more_button)
        waitFor("no data") { toast() == app.getString(R.string.no_data_message) }
        assertFalse(find<View>(activity, R.id.show_more_button).isShown)
        open(activity, R.id.return_button)
        assertTrue(rows(activity, R.id.day_container) { it.isSelected }[today])
        assertFalse(find<View>(activity, R.id.return_button).isShown)
    }
}
