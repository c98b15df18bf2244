/*
 * Covers the landing screen's log-in: by hand with remember me, the result page for refused users
 * and for an unreachable server, and the automatic log-in from a remembered session, including a
 * session the server has already ended. loginPage marks the first launch as done, so the activity
 * opens on the log-in page. logIn fills both fields before it taps the button.
 */
package it.blueline

import android.widget.EditText
import it.blueline.api.ClientApi
import it.blueline.landing.LandingActivity
import it.blueline.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J2 and J3: logging in by hand and by the remembered session. */
class LoginTest : HostTest() {
    private fun loginPage(): LandingActivity {
        // Without this the landing screen opens on the start page (see StartTest), and the log-in
        // fields are not shown.
        Prefs.isFirstLaunch = false
        return Robolectric.buildActivity(LandingActivity::class.java).setup().get()
    }

    private fun opensMain(activity: LandingActivity) = starts(activity, MainActivity::class.java)

    private fun logIn(activity: LandingActivity, user: String, password: String) {
        activity.findViewById<EditText>(R.id.login_input).setText(user)
        activity.findViewById<EditText>(R.id.password_input).setText(password)
        click(activity, R.id.login_button)
    }

    @Test
    fun loginWithRememberMeOpensMain() {
        // Set before logging in, so the check below can show that the token reaches the server
        // with the log-in, together with the version code 7.
        Prefs.notificationToken = "push-token"
        val activity = loginPage()
        click(activity, R.id.remember_me_checkbox)
        logIn(activity, "ion.popescu", "parola123")

        opensMain(activity)
        assertTrue(activity.isFinishing)
        assertEquals("Ion", Prefs.userName)
        assertTrue(Prefs.isRememberLogin)
        val user = server.user("ion.popescu")
        assertEquals("push-token", user.notificationToken)
        assertEquals(7, user.versionCode)
    }

    @Test
    fun serverAndNetworkErrorsOpenTheResultPage() {
        val activity = loginPage()
        // Both users get the same wrong password, and the server refuses each with a different
        // message. Apply returns to the log-in page, so the loop can try the next user.
        for ((user, message) in listOf("ion.popescu" to R.string.wrong_credentials, "radu.lungu" to R.string.not_allowed)) {
            logIn(activity, user, "blocat1")
            waitFor("result page") { at(activity) == R.id.nav_result }
            assertTrue(texts(activity).contains(app.getString(message)))
            click(activity, R.id.apply_button)
            assertEquals(R.id.nav_login, at(activity))
        }
        // With the server stopped the log-in takes the network-error path. The server is started
        // again at the end of the test.
        server.stop()
        logIn(activity, "ion.popescu", "parola123")
        waitFor("result page") { at(activity) == R.id.nav_result }
        assertTrue(texts(activity).contains(app.getString(R.string.network_error)))
        back(activity)
        assertEquals(R.id.nav_login, at(activity))
        server.start(0)
    }

    @Test
    fun rememberedSessionLogsInByItself() {
        val token = signIn()
        opensMain(loginPage())
        assertEquals(token, Prefs.userToken)
    }

    @Test
    fun rejectedSessionFallsBackToTheSavedCredentials() {
        val token = signIn()
        // Logging out through the API ends the saved session on the server. The landing screen
        // must then log in again with the remembered credentials and store a new token, which the
        // last check shows the server accepts.
        ClientApi.getService(token).logout().execute()
        opensMain(loginPage())
        assertNotEquals(token, Prefs.userToken)
        assertEquals(200, ClientApi.getService(Prefs.userToken).getHomeData().execute().code())
    }
}
