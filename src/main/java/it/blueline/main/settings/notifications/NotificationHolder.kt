/*
 * Binds one notification row's title and time, and sends a tap back to the fragment's dialog with
 * that notification's id, title and time.
 */
package it.blueline.main.settings.notifications

import androidx.recyclerview.widget.RecyclerView
import it.blueline.databinding.ItemNotificationBinding
import it.blueline.models.Notification

class NotificationHolder(private val binding: ItemNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Notification, fragment: NotificationsView) {
        binding.title.text = data.title
        binding.time.text = data.time
        // The swipe handler in NotificationsFragment reads this tag back as an Int id, so it must
        // stay the notification id.
        itemView.tag = data.id
        itemView.setOnClickListener { fragment.showNotificationDialog(data.id, data.title, data.time) }
    }
}
