/*
 * Tests the e-mail pages of LandingActivity: first access, which creates credentials, and password
 * restore. emailPage opens the page from a link on the login screen, and send types an address,
 * taps apply and returns the texts of the result page. After a result, apply leads on, to login
 * after a successful first access and back to the e-mail page after a failed one.
 */
package it.blueline

import android.widget.EditText
import it.blueline.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J4 and J5: first access and password restore by e-mail, and their result pages. */
class EmailTest : HostTest() {
    private fun emailPage(link: Int): LandingActivity {
        // Marks the first launch as past so the test starts from the screen that shows the links
        // tapped below.
        Prefs.isFirstLaunch = false
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        click(activity, link)
        assertEquals(R.id.nav_email, at(activity))
        return activity
    }

    private fun send(activity: LandingActivity, email: String): List<String> {
        activity.findViewById<EditText>(R.id.email_input).setText(email)
        click(activity, R.id.apply_button)
        waitFor("result page") { at(activity) == R.id.nav_result }
        // texts reads the whole window in layout order, taking the hint of any empty text view.
        return texts(activity)
    }

    @Test
    fun firstAccessSendsCredentialsOnce() {
        val activity = emailPage(R.id.first_access_text)
        assertTrue(texts(activity).contains(app.getString(R.string.first_access_description)))

        assertTrue(send(activity, "ana.rusu@example.com").contains(app.getString(R.string.first_login_success_message)))
        assertTrue(server.user("ana.rusu").firstAccessDone)
        click(activity, R.id.apply_button)
        assertEquals(R.id.nav_login, at(activity))

        click(activity, R.id.first_access_text)
        // The three cases reuse one page: a second first access by ana.rusu, an unknown address,
        // and a bare name with no domain; each must show its own error, and apply must return to
        // the first-access page.
        for ((email, message) in listOf("ana.rusu@example.com" to R.string.already_first_logged,
                "nobody@example.com" to R.string.not_allowed_email, "ana.rusu" to R.string.wrong_credentials)) {
            assertTrue(send(activity, email).contains(app.getString(message)))
            click(activity, R.id.apply_button)
            assertEquals(R.id.nav_email, at(activity))
            assertTrue(texts(activity).contains(app.getString(R.string.first_access_description)))
        }
    }

    @Test
    fun restorePasswordReturnsToTheEmailPageOnFailure() {
        val activity = emailPage(R.id.restore_password)

        assertTrue(send(activity, "nobody@example.com").contains(app.getString(R.string.not_allowed_email)))
        // Back from the failure page returns to the restore page rather than to login.
        back(activity)
        assertEquals(R.id.nav_email, at(activity))
        assertTrue(texts(activity).contains(app.getString(R.string.restore_password_description)))

        assertTrue(send(activity, "ion.popescu@example.com").contains(app.getString(R.string.restore_password_success_message)))
        // A successful restore changes the stored password, so the old one no longer matches.
        assertNotEquals("parola123", server.user("ion.popescu").password)
    }
}
