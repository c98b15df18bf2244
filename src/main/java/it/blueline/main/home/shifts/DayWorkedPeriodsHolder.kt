/*
 * Renders one day with up to four work periods, each slot driven by its own enteredN and exitedN
 * pair. A slot with a blank entry is hidden; otherwise its text comes from period_pattern. All
 * four texts are bold when the item view is selected at bind time.
 */
package it.blueline.main.home.shifts

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import it.blueline.R
import it.blueline.databinding.ItemDayPeriodsBinding
import it.blueline.models.DayPeriods

class DayWorkedPeriodsHolder(
    itemBinding: ItemDayPeriodsBinding
): RecyclerView.ViewHolder(itemBinding.root) {

    private val binding: ItemDayPeriodsBinding = itemBinding

    fun bind(
        data: DayPeriods,
        fragment: ShiftsView
    ) {
        binding.day.text = data.day

        // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
        if(data.entered1.isBlank()) {
            binding.firstPeriodLayout.visibility = View.INVISIBLE
        }
        else {
            binding.firstPeriod.text = fragment.getString(
                R.string.period_pattern,
                data.entered1,
                data.exited1.ifBlank { "..." }
            )

            // Setting VISIBLE explicitly matters because a recycled holder may still have this
            // slot hidden from an earlier day.
            binding.firstPeriodLayout.visibility = View.VISIBLE
        }

        if(data.entered2.isBlank()) {
            binding.secondPeriodLayout.visibility = View.INVISIBLE
        }
        else {
            binding.secondPeriod.text = fragment.getString(
                R.string.period_pattern,
                data.entered2,
                data.exited2.ifBlank { "..." }
            )

            binding.secondPeriodLayout.visibility = View.VISIBLE
        }

        if(data.entered3.isBlank()) {
            binding.thirdPeriodLayout.visibility = View.INVISIBLE
        }
        else {
            binding.thirdPeriod.text = fragment.getString(
                R.string.period_pattern,
                data.entered3,
                data.exited3.ifBlank { "..." }
            )

            binding.thirdPeriodLayout.visibility = View.VISIBLE
        }

        if(data.entered4.isBlank()) {
            binding.fourthPeriodLayout.visibility = View.INVISIBLE
        }
        else {
            binding.fourthPeriod.text = fragment.getString(
                R.string.period_pattern,
                data.entered4,
                data.exited4.ifBlank { "..." }
            )

            binding.fourthPeriodLayout.visibility = View.VISIBLE
        }

        // Fonts are reset on every slot, hidden ones included, so a recycled holder never keeps
        // bold from a previously selected row.
        if(itemView.isSelected) {
            binding.firstPeriod.typeface = fragment.getTypeface(R.font.karla_bold)
            binding.secondPeriod.typeface = fragment.getTypeface(R.font.karla_bold)
            binding.thirdPeriod.typeface = fragment.getTypeface(R.font.karla_bold)
            binding.fourthPeriod.typeface = fragment.getTypeface(R.font.karla_bold)
        }
        else {
            binding.firstPeriod.typeface = fragment.getTypeface(R.font.karla_regular)
            binding.secondPeriod.typeface = fragment.getTypeface(R.font.karla_regular)
            binding.thirdPeriod.typeface = fragment.getTypeface(R.font.karla_regular)
            binding.fourthPeriod.typeface = fragment.getTypeface(R.font.karla_regular)
        }
    }
}
