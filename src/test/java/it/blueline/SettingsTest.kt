/*
 * Checks the settings tab for the signed-in user: the profile fields, the change-password dialog,
 * the language switch, log-out and the credits page. Password change and log-out are also checked
 * on the server. The tests call the API with the new password or the old token, which shows that
 * the change took effect there and not only on screen.
 */
package it.blueline

import android.view.View
import android.widget.EditText
import android.widget.TextView
import it.blueline.api.ClientApi
import it.blueline.landing.LandingActivity
import it.blueline.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J13 to J17: the profile, password, language, log-out and credits of the settings tab. */
class SettingsTest : HostTest() {
    @Test
    fun profileShowsTheUserAndTheCompany() {
        val activity = signedInAt(R.id.nav_settings)
        val shown = listOf(R.id.user_name, R.id.app_version, R.id.address, R.id.first_phone, R.id.agency, R.id.head_office, R.id.department)
            .map { find<TextView>(activity, it).text.toString() }
        assertEquals(listOf("Ion Popescu", "Versiunea 1.2", "Str. Exemplu 1, Chișinău", "+373 22 000 001", "Exemplu SRL", "Chișinău", "Logistică"), shown)
        // The user has no second phone, so that field is not shown.
        assertFalse(find<View>(activity, R.id.second_phone).isShown)
    }

    @Test
    fun changePasswordNeedsBothFieldsToMatch() {
        click(signedInAt(R.id.nav_settings), R.id.change_password_layout)
        // The dialog is looked up on the rebuilt activity, as in the other dialog tests.
        val activity = main.recreate().get()
        val dialog = dialog(activity, "ChangePasswordDialog")
        dialog.findViewById<EditText>(R.id.password_input).setText("nouă123")
        dialog.findViewById<EditText>(R.id.repeat_password_input).setText("nouă124")
        click(dialog.findViewById(R.id.accept_view))
        // Fields that don't match give a toast and leave the server's password unchanged.
        assertEquals(app.getString(R.string.password_missmatch), toast())
        assertEquals("parola123", server.user("ion.popescu").password)

        dialog.findViewById<EditText>(R.id.repeat_password_input).setText("nouă123")
        click(dialog.findViewById(R.id.accept_view))
        waitFor("the change") { loaded(activity) }
        assertEquals("nouă123", server.user("ion.popescu").password)
        // A log-in with an empty token and the new password, passed through
        // Prefs.getPasswordHidden, is accepted with code 200.
        assertEquals(200, ClientApi.getService("").login("ion.popescu", Prefs.getPasswordHidden("nouă123"), "", 7, "A").execute().code())
    }

    @Test
    fun languageSwitchRebuildsTheScreensInRussian() {
        val activity = signedInAt(R.id.nav_settings)
        click(activity, R.id.language_layout)
        // The first tap switches ro to ru, saves it and finishes the activity, which starts a new
        // MainActivity. A tap on the Russian screen switches back to ro.
        assertEquals("ru", Prefs.language)
        assertTrue(activity.isFinishing)
        starts(activity, MainActivity::class.java)

        val russian = startMain()
        assertTrue(texts(russian).containsAll(listOf("Вход", "Выход", "Главная", "Сообщения", "Настройки")))
        tab(russian, R.id.nav_settings)
        click(russian, R.id.language_layout)
        assertEquals("ro", Prefs.language)
    }

    @Test
    fun logoutEndsTheSessionAtTheServerThenHere() {
        val activity = signedInAt(R.id.nav_settings)
        val token = Prefs.userToken
        click(activity, R.id.logout_layout)
        // Log-out ends on the landing screen with an empty token. The old token gets 401 from the
        // server, but the login name stays in Prefs.
        starts(activity, LandingActivity::class.java)
        assertEquals("", Prefs.userToken)
        assertEquals(401, ClientApi.getService(token).getHomeData().execute().code())
        assertEquals("ion.popescu", Prefs.login)
    }

    @Test
    fun creditsPageAndBack() {
        val activity = signedInAt(R.id.nav_settings)
        click(activity, R.id.credits_layout)
        assertEquals(R.id.nav_credits, at(activity))
        assertTrue(texts(activity).containsAll(listOf("Alexandru", "Vadim")))
        click(activity, R.id.back_image)
        assertEquals(R.id.nav_settings, at(activity))
    }
}
