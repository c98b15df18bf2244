/*
 * Binds one vacation entry to its row: a status icon (states 2 and 3 have their own icons, any
 * other value shows in progress) and start and end dates rearranged through the shared date
 * pattern.
 */
package it.blueline.main.home.vacation

import androidx.recyclerview.widget.RecyclerView

import it.blueline.R
import it.blueline.api.models.VacationResponse
import it.blueline.databinding.ItemVacationBinding

class VacationHolder(itemBinding : ItemVacationBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    private val binding = itemBinding

    fun bind(data : VacationResponse.Data, fragment: VacationView) {

        binding.statusImage.setImageResource(
            when (data.state) {
                2 -> R.drawable.ok
                3 -> R.drawable.fail
                else -> R.drawable.in_progress
            }
        )

        data.startDate.split("-").let {
            binding.startDate.text = fragment.getString(R.string.date_display_pattern_string, it[2], it[1], it[0])
        }

        // The end date is rearranged like the start date, with the same need for at least two
        // dashes.
        data.endDate.split("-").let {
            binding.endDate.text = fragment.getString(R.string.date_display_pattern_string, it[2], it[1], it[0])
        }

    }

}
