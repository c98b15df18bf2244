/*
 * Sets up app-wide state when the process starts. It opens the preference store, asks Firebase
 * Messaging for the device token, saves the token once that task completes, and registers the
 * notification channel.
 */
package it.blueline

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging

open class BluelineHRApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        // Must run first, because the token callback and every other Prefs access need the store
        // to be open.
        Prefs.init(this)

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Prefs.notificationToken = task.result
            } else {
                task.exception?.printStackTrace()
            }
        }

        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel id and its visible name come from the same string resource, so
            // notifications must be posted to that id.
            val channel = NotificationChannel(getString(R.string.channel_name), getString(R.string.channel_name), importance).apply {
                description = getString(R.string.channel_description)
            }
            // Register the channel with the system
            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
