/*
 * Checks the message list and its details against the server. The first test scrolls to the end of
 * a five-row list to load a second page, counting each value the view model posts so that a
 * duplicate request would show. It then pauses and resumes to see the list reloaded from the first
 * page. The second test opens a message, follows its link and checks that it is marked read. The
 * third test calls the view model directly and shows that asking for more after the last page
 * changes nothing.
 */
package it.blueline

import android.content.Intent
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import it.blueline.main.messages.list.MessageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J11 and J12: the message list, paged by scrolling to its end, and a message's details. */
class MessagesTest : HostTest() {
    @Test
    @Config(qualifiers = "h400dp")
    fun scrollingToTheEndLoadsTheNextPage() {
        val activity = signedInAt(R.id.nav_message_list)
        val bold = ResourcesCompat.getFont(activity, R.font.karla_bold)
        val list = find<RecyclerView>(activity, R.id.message_container)
        assertEquals(5, list.adapter!!.itemCount)
        val viewModel = ViewModelProvider(screen(activity))[MessageViewModel::class.java]
        var answers = 0
        // The first page is already loaded, so observeForever delivers its current value at once
        // and counts 1; the next page makes 2.
        viewModel.messageResponse.observeForever { answers++ }

        // Scrolls far past the end, then back and forward one pixel, so the end is reached more
        // than once. Answers must still be 2, so only one further page was asked for.
        list.scrollBy(0, 10_000)
        list.scrollBy(0, -1)
        list.scrollBy(0, 1)
        waitFor("the next page") { loaded(activity) }
        // The wait always succeeds at once; it only lets pending work run, so a late extra answer
        // is counted before the check.
        waitFor("any other answer") { true }
        assertEquals(listOf(7, 2), listOf(list.adapter!!.itemCount, answers))
        // Pausing and resuming reloads the list. The wait looks for eof 0, which the first page
        // carries, so the row checks below see the first page again.
        main.pause().resume()
        waitFor("the first page") { loaded(activity) && viewModel.messageResponse.value!!.eof == 0 }
        val first = row(activity, R.id.message_container, 0)
        // The newest message is unread: its row is selected and its text is bold.
        assertEquals(listOf("14/12/2026", "Petrecere", true, bold),
            listOf(text(first, R.id.date), text(first, R.id.message), first.isSelected, first.findViewById<TextView>(R.id.message).typeface))
    }

    @Test
    fun detailsShowTheMessageAndOpenItsLink() {
        val activity = signedInAt(R.id.nav_message_list)
        click(row(activity, R.id.message_container, 4))
        waitFor("the details") { at(activity) == R.id.nav_message_details && loaded(activity) }
        assertEquals(listOf("16/11/2026", "Contacte noi", "Lista contactelor de serviciu a fost actualizată.", "Vezi contactele"),
            listOf(R.id.date, R.id.title, R.id.description, R.id.see_contacts_button).map { find<TextView>(activity, it).text.toString() })
        click(activity, R.id.see_contacts_button)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://example.com/contacte"), listOf(browser.action, browser.dataString))
        // Opening the details marks message 3 as read on the server. Back returns to the list,
        // where that row's text is now in the regular font.
        assertEquals(setOf(3), server.user("ion.popescu").readMessages)
        back(activity)
        assertEquals(ResourcesCompat.getFont(activity, R.font.karla_regular), row(activity, R.id.message_container, 4).findViewById<TextView>(R.id.message).typeface)
    }

    @Test
    fun atTheLastPageMoreMessagesAsksForNoOther() {
        signIn()
        val viewModel = MessageViewModel(app)
        viewModel.getMessageList()
        waitFor("the first page") { viewModel.messageResponse.value != null }
        viewModel.showMoreMessages()
        waitFor("the last page") { viewModel.messageResponse.value!!.eof == 1 }
        val last = viewModel.messageResponse.value
        // A second call at eof 1 must post nothing new; assertSame shows that the held response is
        // still the same object.
        viewModel.showMoreMessages()
        waitFor("no other page") { true }
        assertSame(last, viewModel.messageResponse.value)
    }
}
