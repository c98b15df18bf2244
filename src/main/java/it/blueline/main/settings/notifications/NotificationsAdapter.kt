/*
 * Keeps an in-memory list of notifications for a RecyclerView, creates a NotificationHolder for
 * each row and passes the NotificationsView through to every bind. The list is either replaced
 * whole by setList or changed one item at a time by editOrAdd and remove, and each change is
 * followed by the matching notify call.
 */
package it.blueline.main.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.blueline.databinding.ItemNotificationBinding
import it.blueline.models.Notification

class NotificationsAdapter(private val fragment: NotificationsView) :
    RecyclerView.Adapter<NotificationHolder>() {

    private val list = mutableListOf<Notification>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        holder.bind(list[position], fragment)
    }

    override fun getItemCount(): Int = list.size

    fun setList(newList: List<Notification>) {
        val size = list.size
        list.clear()
        list.addAll(newList)
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, list.size)
    }

    /**
     * Matches on id, so a match is replaced in place. Otherwise the item is appended once the last
     * index is reached: ids [3,5] plus id 7 inserts at position 2.
     */
    fun editOrAdd(notification: Notification) {
        if (list.isNotEmpty())
            for (i in list.indices) {
                if (list[i].id == notification.id) {
                    list[i] = notification
                    notifyItemChanged(i)
                    return
                } else if (i == list.size - 1) {
                    list.add(notification)
                    notifyItemInserted(i + 1)
                    return
                }
            }
        else {
            list.add(notification)
            notifyItemInserted(0)
        }
    }

    /**
     * The position must be a valid index into the list.
     */
    fun remove(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
    }

}
