/*
 * Collects a new illness record from two date fields, a note and a switch, checks it, and hands it
 * to the parent IllnessView. Tapping a date field opens a picker that starts at that field's
 * current date and writes the choice back as text. That text is the only date state: the begin and
 * end placeholder strings mean "not chosen". Accept reads both fields back, reorders them into the
 * server pattern, and rejects an end before the start; otherwise it calls newIllness and closes.
 */
package it.blueline.dialogs

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.DialogFragment
import it.blueline.R
import it.blueline.databinding.DialogNewIllnessBinding
import it.blueline.main.home.illness.IllnessView
import java.text.SimpleDateFormat
import java.util.Calendar

class NewIllnessDialog : DialogFragment(), View.OnClickListener {
    // The fragment manager recreates this dialog through its empty constructor, so the screen
    // that shows it is looked up as its parent rather than passed in.
    private val fragment get() = requireParentFragment() as IllnessView

    /**
     * Set in onCreateDialog; onClick and openDatePicker read it, so they only work after the
     * dialog has been created.
     */
    private lateinit var binding: DialogNewIllnessBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogNewIllnessBinding.inflate(layoutInflater)
        binding.startDateLayout.setOnClickListener(this)
        binding.endDateLayout.setOnClickListener(this)
        binding.declineView.setOnClickListener(this)
        binding.acceptView.setOnClickListener(this)
        return  AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create().apply {
                // Taps outside do not close the dialog, so entered data is not lost by a stray
                // touch; decline and accept close it with dismiss.
                setCanceledOnTouchOutside(false)
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun onClick(view: View) {
        with(binding) {
            when (view.id) {
                startDateLayout.id -> {
                    openDatePicker(startDate)
                }
                endDateLayout.id -> {
                    openDatePicker(endDate)
                }
                declineView.id -> {
                    dismiss()
                }
                acceptView.id -> {
                    // Both fields must have left their placeholder text, meaning each was filled
                    // by a picker.
                    if (startDate.text != getString(R.string.begin_date)
                        && endDate.text != getString(R.string.end_date)
                    ) {
                        // Displayed dates are day/month/year; the server pattern takes year, month, day
                        val date1 = getString(
                            R.string.date_server_pattern,
                            startDate.text.toString().split("/")[2],
                            startDate.text.toString().split("/")[1],
                            startDate.text.toString().split("/")[0]
                        )
                        val date2 = getString(
                            R.string.date_server_pattern,
                            endDate.text.toString().split("/")[2],
                            endDate.text.toString().split("/")[1],
                            endDate.text.toString().split("/")[0]
                        )
                        // The dates are compared as strings, character by character, not as parsed
                        // dates. A start after the end shows an error and keeps the dialog open.
                        if (date1 > date2) {
                            Toast.makeText(
                                requireContext(),
                                R.string.error_date,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            // The switch is sent as 1 when checked and 0 otherwise; the dialog
                            // closes only after a submission that passes both checks.
                            fragment.newIllness(date1, date2, noteInput.text.toString(), if(switchWidget.isChecked) 1 else 0)
                            dismiss()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.date_is_not_selected,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }

    private fun openDatePicker(textView: TextView) {
        // Uses the first locale of the current configuration; the !! throws if that list is empty.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        val dateInit = Calendar.getInstance()
        // Start from the already chosen date, if any
        if (textView.text != getString(R.string.begin_date) && textView.text != getString(
                R.string.end_date
            )
        ) {
            // Parses with the same day/month/year order the picker writes, so a chosen date
            // reopens at that day; otherwise the picker starts at today.
            val sdf = SimpleDateFormat("dd/MM/yyyy", locale)
            val date = sdf.parse(textView.text.toString())
            dateInit.time = date!!
        }
        // DatePicker months are zero-based, hence month + 1 in the text: picking the third month
        // gives 2, shown as 3. Calendar.MONTH is zero-based too, so it is passed in unchanged.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                textView.text = getString(
                    R.string.date_display_pattern,
                    dayOfMonth,
                    month + 1,
                    year
                )
            },
            dateInit[Calendar.YEAR],
            dateInit[Calendar.MONTH],
            dateInit[Calendar.DATE]
        )
        datePickerDialog.show()
    }
}
