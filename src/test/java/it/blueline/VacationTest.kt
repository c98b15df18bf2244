/*
 * Drives the vacation screen on the Robolectric host against HrServer. The first test fills
 * NewVacationDialog through its failing checks, sends a vacation and then a break, and compares
 * what the server stored with the rows and icons the list shows. It also checks that both unseen
 * counts end at 0. The second test makes a page request fail offline and then repeats it online.
 * The third feeds VacationAdapter directly, with a duplicate item.
 */
package it.blueline

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import it.blueline.api.ClientApi
import it.blueline.api.models.VacationResponse
import it.blueline.main.home.vacation.VacationAdapter
import it.blueline.main.home.vacation.VacationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J10: vacations and breaks, their dialog's checks, the list with state icons, notes marked read. */
class VacationTest : HostTest() {
    /**
     * Reads the drawable resource the status icon was made from, so rows are compared by resource
     * id and not by bitmap.
     */
    private fun icon(row: View) = shadowOf((row.findViewById<ImageView>(R.id.status_image)).drawable).createdFromResId

    @Test
    fun newVacationAndBreakAreCheckedSentAndListed() {
        signIn()
        open(startMain(), R.id.vacation_layout)
        click(main.get(), R.id.fab)
        // Recreating the activity while the dialog is open checks that the dialog is restored
        // under its tag. Every later step uses the rebuilt activity.
        val activity = main.recreate().get()
        var dialog = dialog(activity, "NewVacationDialog")
        click(dialog.findViewById(R.id.accept_view))
        assertEquals(app.getString(R.string.date_is_not_selected), toast())
        pickDate(dialog.findViewById(R.id.start_date_layout), 2026, 12, 22)
        // The range 22 to 20 December runs backwards, so accept gives error_date. Moving the end
        // date to 24 December lets the dialog close.
        pickDate(dialog.findViewById(R.id.end_date_layout), 2026, 12, 20)
        click(dialog.findViewById(R.id.accept_view))
        assertEquals(app.getString(R.string.error_date), toast())
        pickDate(dialog.findViewById(R.id.end_date_layout), 2026, 12, 24)
        click(dialog.findViewById(R.id.accept_view))
        assertFalse(dialog.isShowing)
        waitFor("the vacation") { loaded(activity) }

        click(activity, R.id.fab)
        dialog = dialog(activity, "NewVacationDialog")
        // Picks the break form, which uses date_layout and the two time fields. The pause and
        // resume check that this choice survives.
        click(dialog.findViewById(R.id.break_layout))
        main.pause().resume()
        click(dialog.findViewById(R.id.accept_view))
        assertEquals(app.getString(R.string.date_is_not_selected), toast())
        pickDate(dialog.findViewById(R.id.date_layout), 2026, 12, 28)
        click(dialog.findViewById(R.id.accept_view))
        // A date alone is not enough for a break, so accept leaves the dialog open.
        assertTrue(dialog.isShowing)
        pickTime(dialog.findViewById(R.id.start_time_layout), 6, 30)
        assertEquals(app.getString(R.string.hours_out_of_range), toast())
        pickTime(dialog.findViewById(R.id.start_time_layout), 10, 0)
        pickTime(dialog.findViewById(R.id.end_time_layout), 9, 0)
        click(dialog.findViewById(R.id.accept_view))
        // An end of 9:00 before the 10:00 start gives error_time. An end of 12:30 is accepted.
        assertEquals(app.getString(R.string.error_time), toast())
        pickTime(dialog.findViewById(R.id.end_time_layout), 12, 30)
        click(dialog.findViewById(R.id.accept_view))
        waitFor("the break") { loaded(activity) && find<RecyclerView>(activity, R.id.vacation_container).adapter!!.itemCount == 2 }

        val user = server.user("ion.popescu")
        // The break, sent second, is at index 0 on the server, with type 2 and times as HH:mm. The
        // vacation is at index 1, with type 1.
        assertEquals(listOf(2, "2026-12-28", "10:00", "12:30"), user.vacations[0].let { listOf(it["tipo"], it["data_1"], it["ora_1"], it["ora_2"]) })
        assertEquals(listOf(1, "2026-12-22", "2026-12-24"), user.vacations[1].let { listOf(it["tipo"], it["data_1"], it["data_2"]) })
        val shown = rows(activity, R.id.vacation_container) { listOf(text(it, R.id.title), icon(it)) }
        assertEquals(listOf(listOf("Concediu", R.drawable.in_progress), listOf("Învoire", R.drawable.in_progress)), shown)
        assertEquals("22/12/2026", text(row(activity, R.id.vacation_container, 0), R.id.start_date))
        // Opening the list marks the notes read, so both the server's unseen count and the home
        // data's vacationNumber are 0.
        assertEquals(0, user.unseenVacations)
        assertEquals(0, ClientApi.getService(Prefs.userToken).getHomeData().execute().body()!!.data.vacationNumber)
    }

    @Test
    fun aPageThatFailedIsAskedForAgain() {
        val service = ClientApi.getService(signIn())
        for (day in 1..6) service.newVacation(1, "0$day-10-2026", "0$day-10-2026", "", "", "").execute()
        val activity = startMain()
        open(activity, R.id.vacation_layout)
        // While ClientApi points at a dead port the page request fails. The tap made back online
        // must request that page again, giving 6 rows.
        online(false)
        open(activity, R.id.show_more_button)
        online(true)
        open(activity, R.id.show_more_button)
        assertEquals(6, find<RecyclerView>(activity, R.id.vacation_container).adapter!!.itemCount)
    }

    @Test
    fun rowsShowTheirKindAndStateIcon() {
        val view = object : VacationView {
            override fun getString(id: Int, vararg args: Any?) = app.getString(id, *args)
            override fun newVacation(type: Int, startDate: String, endDate: String, startTime: String, endTime: String, note: String) {}
        }
        val adapter = VacationAdapter(view)
        // The third item equals the first field by field, so the adapter keeps 2 items.
        adapter.addToList(listOf(
            VacationResponse.Data(1, "2026-12-01", "2026-12-03", "", "", 2),
            VacationResponse.Data(2, "2026-12-05", "", "09:00", "10:00", 3),
            VacationResponse.Data(1, "2026-12-01", "2026-12-03", "", "", 2),
        ))
        assertEquals(2, adapter.itemCount)
        val parent = FrameLayout(app)
        val rows = (0 until 2).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        // Status 2 maps to ok and status 3 to fail. A break row shows its date in the date view,
        // and dates are reformatted from yyyy-MM-dd to dd/MM/yyyy.
        assertEquals(listOf(R.drawable.ok, R.drawable.fail), rows.map { icon(it) })
        assertEquals(listOf("01/12/2026", "05/12/2026"), listOf(text(rows[0], R.id.start_date), text(rows[1], R.id.date)))
    }
}
