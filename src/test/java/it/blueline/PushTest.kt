/*
 * Calls the push service directly with a message and then a new token. The message must appear as
 * notification 0 with its title and body. The token must be stored in Prefs and then sent with the
 * next log-in made through the view model.
 */
package it.blueline

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import it.blueline.landing.login.LoginViewModel
import it.blueline.notifications.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J19: a push message is shown; a new push token is kept and sent at the next log-in. */
class PushTest : HostTest() {
    @Test
    fun messageIsShownAndNewTokenReachesTheServer() {
        val service = Robolectric.setupService(NotificationService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // RemoteMessage reads a notification's title and body from these gcm.n keys of its
            // bundle.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Program nou")
            putString("gcm.n.body", "Mâine începem la 8")
        }))
        val shown = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0))
        assertEquals(listOf("Program nou", "Mâine începem la 8"), listOf(shown.contentTitle, shown.contentText))

        service.onNewToken("new-push-token")
        assertEquals("new-push-token", Prefs.notificationToken)
        val login = LoginViewModel(app)
        // Version code 7 and remember me off. The wait ends when any response arrives, and by then
        // the server must hold the new token.
        login.login("ion.popescu", "parola123", 7, false)
        waitFor("the log-in") { login.loginResponse.value != null }
        assertEquals("new-push-token", server.user("ion.popescu").notificationToken)
    }
}
