/*
 * Binds one break entry to its row: a status icon from the state code, the start date rearranged
 * into the display pattern, and start and end times shown as received.
 */
package it.blueline.main.home.vacation

import androidx.recyclerview.widget.RecyclerView

import it.blueline.R
import it.blueline.api.models.VacationResponse
import it.blueline.databinding.ItemBreakBinding

class BreakHolder(itemBinding : ItemBreakBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    private val binding = itemBinding

    fun bind(data : VacationResponse.Data, fragment : VacationView) {

        binding.statusImage.setImageResource(
            when (data.state) {
                2 -> R.drawable.ok
                3 -> R.drawable.fail
                else -> R.drawable.in_progress
            }
        )

        // The third dash-separated part is passed first and the first part last; a date with fewer
        // than two dashes throws IndexOutOfBoundsException.
        data.startDate.split("-").let {
            binding.date.text = fragment.getString(R.string.date_display_pattern_string, it[2], it[1], it[0])
        }
        binding.startTime.text = data.startTime
        binding.endTime.text = data.endTime

    }

}
