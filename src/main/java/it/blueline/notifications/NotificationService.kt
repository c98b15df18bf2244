package it.blueline.notifications

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.blueline.Prefs
import it.blueline.R

/**
 * Notification Service
 */
class NotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("lolNewToken", token)
        // The token is kept in Prefs so it can be read later; Firebase calls this on first start
        // and whenever the token changes.
        Prefs.notificationToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("lolNotification", "firebase message received")
        val title = remoteMessage.notification?.title ?: getString(R.string.app_name)
        val message = remoteMessage.notification?.body ?: ""
        val notificationManager = NotificationManagerCompat.from(this)
        // Every push uses notify id 0, so each new message replaces the one still shown, and a
        // reminder with id 0 shares that slot.
        notificationManager.sendNotification(this, title, message, 0)
    }
}
