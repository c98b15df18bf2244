package it.blueline

import it.blueline.api.ClientApi
import it.blueline.landing.LandingActivity
import it.blueline.landing.email.EmailViewModel
import it.blueline.landing.login.LoginViewModel
import it.blueline.main.home.shifts.ShiftsViewModel
import it.blueline.main.messages.details.MessageViewModel
import it.blueline.main.settings.SettingsViewModel
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Test

/** J21 and the error codes that the view models map from the server's answers. */
class ErrorsTest : HostTest() {
    /** Serves the data file changed as given, in place of the usual server. */
    private fun serve(change: (String) -> String, requestsPerMinute: Int = 1000) {
        server.stop()
        val data = Files.createTempFile("hr", ".tsv")
        Files.writeString(data, change(Files.readString(Path.of("stubs/server/data.tsv"))))
        serve(data, requestsPerMinute)
    }

    @Test
    fun expiredSessionLogsOutToTheLanding() {
        val token = signIn()
        val activity = startMain()
        ClientApi.getService(token).logout().execute()
        click(activity, R.id.illness_layout)
        starts(activity, LandingActivity::class.java)
        assertEquals(app.getString(R.string.wrong_user_token), toast())
        assertEquals("", Prefs.userToken)
    }

    @Test
    fun wrongAppTokenIsReportedByEveryMapping() {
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
    fun tooManyRequestsAndUnknownCodes() {
        serve({ it }, requestsPerMinute = 1)
        signIn()
        val details = MessageViewModel(app).apply { getMessageDetails(99) }
        waitFor("the answer") { details.errorMessage.value != null }
        assertEquals(R.string.unexpected_error, details.errorMessage.value)

        val settings = SettingsViewModel(app).apply { getSettings() }
        waitFor("the answer") { settings.errorMessage.value != null }
        assertEquals(R.string.too_many_requests, settings.errorMessage.value)
    }
}
