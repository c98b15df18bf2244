/*
 * Shows the current time as hour and minute and asks the user to confirm a check-in. The time is
 * written once when the dialog is built, then rewritten on each minute tick by a receiver that is
 * registered while the dialog is resumed and unregistered when it pauses. Accepting calls
 * sendWorkTime on the parent HomeView and closes the dialog; declining only closes it.
 */
package it.blueline.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import it.blueline.R
import it.blueline.databinding.DialogCheckInBinding
import it.blueline.main.home.main.HomeView
import java.util.Calendar

class CheckInDialog : DialogFragment(), View.OnClickListener {

    // The fragment manager recreates this dialog through its empty constructor, so the screen
    // that shows it is looked up as its parent rather than passed in.
    private val fragment get() = requireParentFragment() as HomeView

    private lateinit var binding: DialogCheckInBinding
    /**
     * Built in onCreateDialog, which the fragment runs before onResume, so the lateinit is set by
     * the time it is registered.
     */
    private lateinit var receiver: BroadcastReceiver

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogCheckInBinding.inflate(layoutInflater)
        // Filled in here because the first tick only arrives at the next minute boundary; until
        // then the text would stay as inflated.
        val now = Calendar.getInstance()
        binding.timeText.text = getString(
            R.string.time_pattern,
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE)
        )
        // Refreshes the shown time on every minute tick
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_TIME_TICK -> {
                        // A fresh Calendar is read on each tick instead of keeping a count, so
                        // 9:59 simply turns into 10:00.
                        val now = Calendar.getInstance()
                        binding.timeText.text = getString(
                            R.string.time_pattern,
                            now.get(Calendar.HOUR_OF_DAY),
                            now.get(Calendar.MINUTE)
                        )
                    }
                }
            }
        }
        binding.declineView.setOnClickListener(this)
        binding.acceptView.setOnClickListener(this)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        val dialog = builder.create()
        // A tap outside the dialog does not close it, so the buttons decide the outcome.
        dialog.setCanceledOnTouchOutside(false)
        // Clears the window's own background so only the shape drawn by binding.root shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // The system sends ACTION_TIME_TICK once a minute and only to receivers registered at run
        // time, so the dialog cannot subscribe to it in the manifest.
        requireActivity().registerReceiver(receiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume, so each pause removes exactly the one registration
        // made by the last resume.
        requireActivity().unregisterReceiver(receiver)
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.declineView.id -> {
                dismiss()
            }
            binding.acceptView.id -> {
                // The parent records the work time first; only then is the dialog closed.
                fragment.sendWorkTime()
                dismiss()
            }
        }
    }
}
