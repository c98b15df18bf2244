/*
 * Edits one notification, made of a time picked between 7 and 22 o'clock and a title text. The
 * caller's arguments prefill both fields and carry the id. On Accept, once a time has been picked,
 * the id, title and time go to createOrEditNotification on the parent NotificationsView, and the
 * dialog closes.
 */
package it.blueline.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.DialogFragment
import it.blueline.R
import it.blueline.databinding.DialogNotificationBinding
import it.blueline.main.settings.notifications.NotificationsView
import java.text.SimpleDateFormat
import java.util.Calendar

class NotificationDialog : DialogFragment(), View.OnClickListener {

    // The fragment manager recreates this dialog through its empty constructor, so the screen
    // that shows it is looked up as its parent rather than passed in.
    private val fragment get() = requireParentFragment() as NotificationsView

    private lateinit var binding: DialogNotificationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogNotificationBinding.inflate(layoutInflater)

        // Without arguments the labels keep their layout text; a missing "time" key leaves the
        // placeholder, and a missing "title" leaves an empty note.
        arguments?.let {
            binding.time.text = it.getString("time", getString(R.string.time))
            binding.noteInput.setText(it.getString("title", ""))
        }

        binding.timeLayout.setOnClickListener(this)
        binding.declineView.setOnClickListener(this)
        binding.acceptView.setOnClickListener(this)

        val builder = AlertDialog.Builder(requireContext())

        val dialog = builder
            .setView(binding.root)
            .create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onClick(view: View) {
        when(view.id) {
            binding.timeLayout.id -> {
                openTimePicker()
            }
            binding.declineView.id -> {
                dismiss()
            }
            binding.acceptView.id -> {

                if(dataIsValid()) {
                    // Accept acts only when arguments were given; without them nothing is sent and
                    // the dialog stays open. A missing "id" is passed as -1.
                    arguments?.let {
                        fragment.createOrEditNotification(
                            it.getInt("id", -1),
                            binding.noteInput.text.toString(),
                            binding.time.text.toString()
                        )
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The only check is that the time label no longer shows its placeholder, so the title may be
     * empty.
     */
    private fun dataIsValid(): Boolean {
        var valid = false
        if(
            binding.time.text == getString(R.string.time)
        ) {
            Toast.makeText(requireContext(), R.string.date_is_not_selected, Toast.LENGTH_SHORT).show()
        } else {
            valid = true
        }
        return valid
    }

    /**
     * Opens on the time in the label, parsed as HH:mm, or on the current time while the
     * placeholder shows. As in NewVacationDialog, hours outside 7 to 22 are refused with a toast
     * and the label keeps its value.
     */
    private fun openTimePicker() {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        val timeInit = Calendar.getInstance()

        if(binding.time.text != getString(R.string.time)) {
            val timeFormatter = SimpleDateFormat("HH:mm", locale)
            val time = timeFormatter.parse(binding.time.text.toString())!!
            timeInit.time = time
        }
        val timePicker = TimePickerDialog(
            requireContext(),
            { _, hours, minutes ->
                if(hours in 7..22) {
                    binding.time.text = getString(R.string.time_pattern, hours, minutes)
                } else {
                    Toast.makeText(requireContext(), R.string.hours_out_of_range, Toast.LENGTH_SHORT).show()
                }
            },
            timeInit.get(Calendar.HOUR_OF_DAY),
            timeInit.get(Calendar.MINUTE),
            true
        )
        timePicker.show()
    }
}
