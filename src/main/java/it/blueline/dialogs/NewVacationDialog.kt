/*
 * Shows a two-tab form, vacation or break, whose tab buttons switch which content panel is visible
 * and set the selected flag that Accept later reads. The date and time labels also hold the form's
 * state: each starts with a placeholder string, the pickers overwrite it with the chosen value,
 * and the validators and pickers compare against the placeholder to know whether a value exists.
 * On Accept, the selected panel is validated, its labels become arguments for newVacation on the
 * parent VacationView, and the dialog closes. If validation fails, a toast explains why and the
 * dialog stays open.
 */
package it.blueline.dialogs

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.DialogFragment
import it.blueline.R
import it.blueline.databinding.DialogNewVacationBinding
import it.blueline.main.home.vacation.VacationView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Collects either a vacation (type 1, a date range) or a break (type 2, one date and a time span)
 * and passes it to newVacation on the view that shows it.
 */
class NewVacationDialog : DialogFragment(), View.OnClickListener {

    // The fragment manager recreates this dialog through its empty constructor, so the screen
    // that shows it is looked up as its parent rather than passed in.
    private val fragment get() = requireParentFragment() as VacationView

    /**
     * Created in onCreateDialog, and onResume, onClick and the helpers all read it, so none of
     * them may run before the dialog is created.
     */
    private lateinit var binding: DialogNewVacationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogNewVacationBinding.inflate(layoutInflater)

        // Every clickable view routes to onClick below, which tells them apart by view id.
        binding.vacationLayout.setOnClickListener(this)
        binding.breakLayout.setOnClickListener(this)
        binding.vacationContentLayout.startDateLayout.setOnClickListener(this)
        binding.vacationContentLayout.endDateLayout.setOnClickListener(this)
        binding.breakContentLayout.dateLayout.setOnClickListener(this)
        binding.breakContentLayout.startTimeLayout.setOnClickListener(this)
        binding.breakContentLayout.endTimeLayout.setOnClickListener(this)
        binding.declineView.setOnClickListener(this)
        binding.acceptView.setOnClickListener(this)

        val builder = AlertDialog.Builder(requireContext())

        val dialog = builder
            .setView(binding.root)
            .create()

        // Stops a tap outside from dismissing the dialog and dropping the picked values; the
        // transparent window background lets the layout draw its own shape.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Accept checks isSelected to pick the type, so each resume selects the type whose panel is
        // shown: vacation at first, and after a switch the one that the user chose.
        binding.vacationLayout.isSelected = binding.vacationContentLayout.root.visibility == View.VISIBLE
        binding.breakLayout.isSelected = binding.breakContentLayout.root.visibility == View.VISIBLE
    }

    override fun onClick(view: View) {
        when(view.id) {
            // The tab flags and panel visibility are changed together, so exactly one type is
            // selected and shown.
            binding.vacationLayout.id -> {
                binding.vacationLayout.isSelected = true
                binding.breakLayout.isSelected = false
                binding.vacationContentLayout.root.visibility = View.VISIBLE
                binding.breakContentLayout.root.visibility = View.GONE
            }
            binding.breakLayout.id -> {
                binding.vacationLayout.isSelected = false
                binding.breakLayout.isSelected = true
                binding.vacationContentLayout.root.visibility = View.GONE
                binding.breakContentLayout.root.visibility = View.VISIBLE
            }
            // Each picker writes straight into the label it was opened for, and validation later
            // reads that label text.
            binding.vacationContentLayout.startDateLayout.id -> {
                openDatePicker(binding.vacationContentLayout.startDate)
            }
            binding.vacationContentLayout.endDateLayout.id -> {
                openDatePicker(binding.vacationContentLayout.endDate)
            }
            binding.breakContentLayout.dateLayout.id -> {
                openDatePicker(binding.breakContentLayout.date)
            }
            binding.breakContentLayout.startTimeLayout.id -> {
                openTimePicker(binding.breakContentLayout.startTime)
            }
            binding.breakContentLayout.endTimeLayout.id -> {
                openTimePicker(binding.breakContentLayout.endTime)
            }
            binding.declineView.id -> {
                dismiss()
            }
            binding.acceptView.id -> {

                // Because of the && order, each validator runs, and may show its toast, only for
                // the selected type. Type 1 sends the start and end dates with "/" replaced by "-"
                // and two empty times; type 2 sends the break date the same way, an empty end
                // date, and the two times as shown. If neither branch passes, nothing is sent and
                // the dialog stays open.
                if(binding.vacationLayout.isSelected && vacationDataIsValid()) {
                    //Vacation fragment
                    fragment.newVacation(
                        1,
                        binding.vacationContentLayout.startDate.text.toString().replace("/" ,"-"),
                        binding.vacationContentLayout.endDate.text.toString().replace("/" ,"-"),
                        "",
                        "",
                        binding.noteInput.text.toString()
                    )
                    dismiss()
                } else if(binding.breakLayout.isSelected && breakDataIsValid()) {
                    //Vacation fragment
                    fragment.newVacation(
                        2,
                        binding.breakContentLayout.date.text.toString().replace("/" ,"-"),
                        "",
                        binding.breakContentLayout.startTime.text.toString(),
                        binding.breakContentLayout.endTime.text.toString(),
                        binding.noteInput.text.toString()
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Returns false, after a toast, when either date still shows its placeholder or the start
     * comes after the end; equal dates pass.
     */
    private fun vacationDataIsValid(): Boolean {
        var valid = true
        if(
            binding.vacationContentLayout.startDate.text == getString(R.string.begin_date)
            ||
            binding.vacationContentLayout.endDate.text == getString(R.string.end_date)
        ) {
            Toast.makeText(requireContext(), R.string.date_is_not_selected, Toast.LENGTH_SHORT).show()
            valid = false
        } else {
            // Splits the labels on "/" as day, month, year, the layout that openDatePicker parses,
            // and feeds the parts to date_server_pattern in year, month, day order; the two
            // results are then compared as plain strings.
            val startDate = binding.vacationContentLayout.startDate.text.toString().split("/")
            val startServerDate = getString(R.string.date_server_pattern, startDate[2], startDate[1], startDate[0])
            val endDate = binding.vacationContentLayout.endDate.text.toString().split("/")
            val endServerDate = getString(R.string.date_server_pattern, endDate[2], endDate[1], endDate[0])
            if(startServerDate > endServerDate) {
                Toast.makeText(requireContext(), R.string.error_date, Toast.LENGTH_SHORT).show()
                valid = false
            }
        }
        return valid
    }

    /**
     * Starts false and becomes true only when no check fails, so at most one toast is shown.
     */
    private fun breakDataIsValid(): Boolean {
        var valid = false
        // A label still showing its placeholder means that date or hour was never picked.
        if(
            binding.breakContentLayout.date.text == getString(R.string.date)
            || binding.breakContentLayout.startTime.text == getString(R.string.begin_hours)
            || binding.breakContentLayout.endTime.text == getString(R.string.end_hours)
        ) {
            Toast.makeText(requireContext(), R.string.date_is_not_selected, Toast.LENGTH_SHORT).show()
        } else if(
            binding.breakContentLayout.startTime.text.toString() > binding.breakContentLayout.endTime.text.toString()
        ) {
            // Reached when the start time sorts after the end time as text; with zero-padded hours
            // "09:30" before "14:00" passes, the reverse fails, and equal times pass.
            Toast.makeText(requireContext(), R.string.error_time, Toast.LENGTH_SHORT).show()
        } else {
            valid = true
        }
        return valid
    }

    /**
     * Opens on the date already in the label, or on today while the label still shows one of the
     * three placeholders.
     */
    private fun openDatePicker(item: TextView) {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        val dateInit = Calendar.getInstance()
        if(item.text != getString(R.string.begin_date) && item.text != getString(R.string.end_date) && item.text != getString(R.string.date)) {
            val dateParserFormatter = SimpleDateFormat("dd/MM/yyyy", locale)
            // The !! and the fixed dd/MM/yyyy pattern rely on the label holding only text that
            // this picker wrote.
            val date = dateParserFormatter.parse(item.text.toString())!!
            dateInit.time = date
        }
        // DatePickerDialog months start at 0, so the callback adds 1 before formatting: picking
        // March gives month 2, which is shown as 3.
        val datePicker = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                item.text = getString(R.string.date_display_pattern, day, month + 1, year)
            },
            dateInit.get(Calendar.YEAR),
            dateInit.get(Calendar.MONTH),
            dateInit.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    /**
     * Seeds the picker like openDatePicker does: the current time, unless the label already holds
     * an HH:mm value.
     */
    private fun openTimePicker(item: TextView) {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        val timeInit = Calendar.getInstance()

        if(item.text != getString(R.string.begin_hours) && item.text != getString(R.string.end_hours)) {
            val timeFormatter = SimpleDateFormat("HH:mm", locale)
            val time = timeFormatter.parse(item.text.toString())!!
            timeInit.time = time
        }
        // The last argument turns on 24-hour mode. Only hours 7 through 22 are accepted: 22:59 is
        // written to the label, while 23:00 or 06:45 leave it unchanged and show a toast.
        val timePicker = TimePickerDialog(
            requireContext(),
            { _, hours, minutes ->
                if(hours in 7..22) {
                    item.text = getString(R.string.time_pattern, hours, minutes)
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
