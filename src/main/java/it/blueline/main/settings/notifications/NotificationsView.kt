/*
 * Callbacks, implemented by NotificationsFragment, for opening the notification dialog and saving
 * an entry.
 */
package it.blueline.main.settings.notifications

interface NotificationsView {
    fun showNotificationDialog(id: Int, title: String, time: String)
    fun createOrEditNotification(id: Int, title: String, time: String)
}
