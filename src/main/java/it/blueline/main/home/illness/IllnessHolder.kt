/*
 * Fills one illness row with the record's start and end dates, exactly as the strings arrive from
 * IllnessResponse.Data.
 */
package it.blueline.main.home.illness

import androidx.recyclerview.widget.RecyclerView
import it.blueline.api.models.IllnessResponse
import it.blueline.databinding.ItemIllnessBinding

class IllnessHolder(private val binding: ItemIllnessBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(data: IllnessResponse.Data) {
        binding.startDate.text = data.startDate
        binding.endDate.text = data.endDate
    }
}
