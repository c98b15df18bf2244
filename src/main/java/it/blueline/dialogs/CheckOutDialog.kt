/*
 * Shows the current time as hour and minute and asks the user to confirm a check-out. The time is
 * written once when the dialog is built and then rewritten on each minute tick by a receiver that
 * is active only between onResume and onPause. Accepting calls sendWorkTime on the parent HomeView
 * and closes the dialog; declining only closes it.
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
import it.blueline.databinding.DialogCheckOutBinding
import it.blueline.main.home.main.HomeView
import java.util.Calendar

class CheckOutDialog : DialogFragment(), View.OnClickListener {

    // The fragment manager recreates this dialog through its empty constructor, so the screen
    // that shows it is looked up as its parent rather than passed in.
    private val fragment get() = requireParentFragment() as HomeView

    private lateinit var binding: DialogCheckOutBinding
    /**
     * Created in onCreateDialog, which the fragment calls before onResume, so the lateinit is
     * ready when onResume registers it.
     */
    private lateinit var receiver: BroadcastReceiver

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogCheckOutBinding.inflate(layoutInflater)
        // Sets the time right away, since the first tick comes only at the next minute boundary.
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
                        // Reads the clock again on every tick, so 17:59 becomes 18:00 with no
                        // stored state.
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
        // Touches outside the dialog do not close it, leaving the two buttons to decide.
        dialog.setCanceledOnTouchOutside(false)
        // Removes the window's default background so only binding.root's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // ACTION_TIME_TICK is delivered once a minute and only to receivers registered at run
        // time, which is why it is registered here.
        requireActivity().registerReceiver(receiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so each pause removes the single registration the last resume made.
        requireActivity().unregisterReceiver(receiver)
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.declineView.id -> {
                dismiss()
            }
            binding.acceptView.id -> {
                // The parent sends the work time before the dialog closes.
                fragment.sendWorkTime()
                dismiss()
            }
        }
    }
}
