/*
 * Checks how the view models and screens react when the back end fails in different ways: an ended
 * session, a wrong app token in its data, a non-JSON error page, no network, and a request limit.
 * The view-model tests call the models directly and wait until each errorMessage holds a string
 * resource id; the screen tests drive MainActivity. serve replaces the running server with one
 * built from an edited copy of stubs/server/data.tsv.
 */
package it.blueline

import com.sun.net.httpserver.HttpServer
import it.blueline.api.ClientApi
import it.blueline.landing.LandingActivity
import it.blueline.landing.email.EmailViewModel
import it.blueline.landing.login.LoginViewModel
import it.blueline.main.home.shifts.ShiftsViewModel
import it.blueline.main.messages.details.MessageViewModel
import it.blueline.main.settings.SettingsViewModel
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Test

/** J21 and the error codes that the view models map from the server's answers. */
class ErrorsTest : HostTest() {
    /** Serves the data file changed as given, in place of the usual server. */
    private fun serve(change: (String) -> String, requestsPerMinute: Int = 1000) {
        // The usual server from setUp is stopped first; the new one takes a free port, and online
        // points ClientApi at it.
        server.stop()
        val data = Files.createTempFile("hr", ".tsv")
        // change receives the whole data file as text, so a test edits it with a string replace,
        // as the app token case does.
        Files.writeString(data, change(Files.readString(Path.of("stubs/server/data.tsv"))))
        serve(data, requestsPerMinute)
    }

    @Test
    fun expiredSessionLogsOutToTheLanding() {
        val token = signIn()
        val activity = startMain()
        // Logging out through the API ends the token while the app still holds it in Prefs, so the
        // next request from the screen meets an ended session.
        ClientApi.getService(token).logout().execute()
        click(activity, R.id.illness_layout)
        starts(activity, LandingActivity::class.java)
        assertEquals(app.getString(R.string.wrong_user_token), toast())
        assertEquals("", Prefs.userToken)
    }

    @Test
    fun wrongAppTokenIsReportedByEveryMapping() {
        // Only the app token line of the data changes, so all four calls reach the server and all
        // four mappings must give wrong_app_token.
        serve({ it.replace("app_token\thr-staff-app", "app_token\tanother-app") })
        val login = LoginViewModel(app).apply { login("ion.popescu", "parola123", 7, true) }
        val email = EmailViewModel(app).apply { firstLogin("ana.rusu@example.com") }
        val shifts = ShiftsViewModel(app).apply { getReports() }
        val settings = SettingsViewModel(app).apply { getSettings() }
        val errors = listOf(login.errorMessage, email.errorMessage, shifts.errorMessage, settings.errorMessage)
        waitFor("the answers") { errors.all { it.value != null } }
        assertEquals(List(4) { R.string.wrong_app_token }, errors.map { it.value })
    }

    @Test
    fun anErrorBodyThatIsNotJsonIsUnexpected() {
        val html = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // A bare HTTP server on a free port answers every path with status 502 and an HTML body,
        // so each call gets an error body that cannot be read as JSON.
        html.createContext("/") { it.sendResponseHeaders(502, 0); it.responseBody.use { body -> body.write("<html>502</html>".toByteArray()) } }
        html.start()
        // There is no serve call here: the system property alone redirects ClientApi, and the
        // usual server stays up but receives none of these calls.
        System.setProperty("blueline.api.url", "http://localhost:${html.address.port}/")
        val login = LoginViewModel(app).apply { login("ion.popescu", "parola123", 7, true) }
        val first = EmailViewModel(app).apply { firstLogin("ana.rusu@example.com") }
        val restore = EmailViewModel(app).apply { restorePassword("ion.popescu@example.com") }
        val shifts = ShiftsViewModel(app).apply { getReports() }
        val settings = SettingsViewModel(app).apply { getSettings() }
        val errors = listOf(login, first, restore, shifts, settings).map { it.errorMessage }
        waitFor("the answers") { errors.all { it.value != null } }
        // Stopped once all five have answered, before the asserts.
        html.stop(0)
        assertEquals(List(5) { R.string.unexpected_error }, errors.map { it.value })
    }

    @Test
    fun aNetworkErrorLeavesEveryScreenUsable() {
        signIn()
        val activity = startMain()
        // Port 1 on localhost has no listener, so each request fails with a connection error
        // rather than an HTTP status.
        online(false)
        for (item in listOf(R.id.nav_message_list, R.id.nav_settings, R.id.nav_home)) tab(activity, item)
        for (id in listOf(R.id.illness_layout, R.id.vacation_layout, R.id.dots_image)) {
            open(activity, id)
            back(activity)
            // Each screen is opened and left while the network is down, and home must come back
            // and finish loading each time.
            waitFor("home") { at(activity) == R.id.nav_home && loaded(activity) }
        }
        // Only the latest toast is read, so this checks that the last failure showed the network
        // error text.
        assertEquals(app.getString(R.string.network_error), toast())
    }

    @Test
    fun tooManyRequestsAndUnknownCodes() {
        // With one request a minute allowed, signIn uses the allowance, so the two later calls are
        // over the limit.
        serve({ it }, requestsPerMinute = 1)
        signIn()
        // The test expects message 99 to give unexpected_error, while the settings call below must
        // give too_many_requests.
        val details = MessageViewModel(app).apply { getMessageDetails(99) }
        waitFor("the answer") { details.errorMessage.value != null }
        assertEquals(R.string.unexpected_error, details.errorMessage.value)

        val settings = SettingsViewModel(app).apply { getSettings() }
        waitFor("the answer") { settings.errorMessage.value != null }
        assertEquals(R.string.too_many_requests, settings.errorMessage.value)
    }
}
