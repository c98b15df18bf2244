/*
 * Drives the illness screen against the server: a new illness must pass the dialog's date checks
 * before anything is sent, and the list fills page by page through a show-more button. Both tests
 * start from a signed-in session. The first test recreates the activity after tapping the add
 * button and looks the dialog up on the new activity. The second test adds six illnesses through
 * the API before the screen opens.
 */
package it.blueline

import android.view.View
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import it.blueline.api.ClientApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J9: the illness list, its pages, and a new illness with the dialog's date checks. */
class IllnessTest : HostTest() {
    @Test
    fun newIllnessIsCheckedSentAndListed() {
        signIn()
        open(startMain(), R.id.illness_layout)
        click(main.get(), R.id.fab)
        // The dialog is taken from the rebuilt activity, so the checks below also show that it
        // survives the recreation.
        val activity = main.recreate().get()
        val dialog = dialog(activity, "NewIllnessDialog")
        val accept = dialog.findViewById<View>(R.id.accept_view)

        click(accept)
        assertEquals(app.getString(R.string.date_is_not_selected), toast())
        pickDate(dialog.findViewById(R.id.start_date_layout), 2026, 12, 12)
        // The end, 10 December, falls before the start, 12 December, so the next accept is refused
        // with the date error and the server still holds no illness.
        pickDate(dialog.findViewById(R.id.end_date_layout), 2026, 12, 10)
        click(accept)
        assertEquals(app.getString(R.string.error_date), toast())
        assertEquals(0, server.user("ion.popescu").illnesses.size)

        pickDate(dialog.findViewById(R.id.end_date_layout), 2026, 12, 14)
        dialog.findViewById<EditText>(R.id.note_input).setText("gripă")
        // The switch sets the certificate flag, which the server stores as 1 under certificato.
        click(dialog.findViewById<Switch>(R.id.switch_widget))
        click(accept)
        assertFalse(dialog.isShowing)
        waitFor("the new illness") { loaded(activity) }
        assertEquals(listOf("2026-12-12" to "2026-12-14"), rows(activity, R.id.illness_container) { text(it, R.id.start_date) to text(it, R.id.end_date) })
        val sent = server.user("ion.popescu").illnesses[0]
        assertEquals(listOf("gripă", 1), listOf(sent["nota"], sent["certificato"]))
    }

    @Test
    fun showMoreLoadsPagesUntilTheLast() {
        val service = ClientApi.getService(signIn())
        // Six one-day illnesses, from 1 to 6 October. The first page checked below holds the five
        // newest, 6 down to 2, so show more has one row left to bring.
        for (day in 1..6) service.newIllness("2026-10-0$day", "2026-10-0$day", "", 0).execute()
        val activity = startMain()
        open(activity, R.id.illness_layout)
        assertEquals((6 downTo 2).map { "2026-10-0$it" }, rows(activity, R.id.illness_container) { text(it, R.id.start_date) })
        assertTrue(find<View>(activity, R.id.show_more_button).isShown)
        // Offline, show more ends in a network toast. The online retry then brings the adapter to
        // six rows and hides the button, because no page is left.
        online(false)
        open(activity, R.id.show_more_button)
        assertEquals(app.getString(R.string.network_error), toast())

        online(true)
        open(activity, R.id.show_more_button)
        assertEquals(6, find<RecyclerView>(activity, R.id.illness_container).adapter!!.itemCount)
        assertFalse(find<View>(activity, R.id.show_more_button).isShown)
    }
}
