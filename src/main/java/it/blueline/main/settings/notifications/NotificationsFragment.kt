/*
 * Shows the saved notifications in a swipeable list and opens a dialog to add or edit one. Each
 * resume reloads the list from Prefs. A swipe deletes the stored entry, stops its reminder and
 * removes the row, while createOrEditNotification saves through Prefs, updates the adapter and
 * starts the reminder. The adapter holds this fragment as its NotificationsView, so row taps come
 * back to showNotificationDialog.
 */
package it.blueline.main.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.blueline.BaseFragment
import it.blueline.Prefs
import it.blueline.R
import it.blueline.databinding.FragmentNotificationsBinding
import it.blueline.dialogs.NotificationDialog
import it.blueline.notifications.ReminderManager

class NotificationsFragment : BaseFragment(), NotificationsView, View.OnClickListener {

    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var swipeHelper: ItemTouchHelper

    private val adapter = NotificationsAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationsContainer.adapter = adapter
        // With no item animator, setList's remove-then-insert notifications redraw without
        // animation.
        binding.notificationsContainer.itemAnimator = null
        swipeHelper = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The tag is the notification id set in NotificationHolder.bind, and the row's
                // position is read only after both id-based removals.
                Prefs.removeNotification(viewHolder.itemView.tag as Int)
                ReminderManager.stopReminder(requireContext(), viewHolder.itemView.tag as Int)
                adapter.remove(viewHolder.adapterPosition)
            }
        })
        swipeHelper.attachToRecyclerView(binding.notificationsContainer)
        binding.backImage.setOnClickListener(this)
        binding.fab.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up Prefs changes made while the fragment was paused.
        adapter.setList(Prefs.notificationList)
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.backImage.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
            // Id -1 matches Notification's default id, and the dialog gets an empty title and the
            // R.string.time text.
            binding.fab.id -> showNotificationDialog(-1, "", getString(R.string.time))
        }
    }

    override fun showNotificationDialog(id: Int, title: String, time: String) {
        val dialog = NotificationDialog()
        val args = Bundle().apply {
            putInt("id", id)
            putString("title", title)
            putString("time", time)
        }
        dialog.arguments = args
        dialog.show(childFragmentManager, "NotificationDialog")
    }

    override fun createOrEditNotification(id: Int, title: String, time: String) {
        // The Notification returned by Prefs, not the raw arguments, feeds the adapter and the
        // reminder.
        val notification = Prefs.saveNotification(id, title, time, getString(R.string.notification_title_pattern))
        adapter.editOrAdd(notification)
        ReminderManager.startReminder(requireContext(), notification)
    }

}
