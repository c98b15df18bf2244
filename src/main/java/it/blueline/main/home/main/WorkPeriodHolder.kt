/*
 * Draws one work period row by filling period_pattern with its entered and exited values, in bold
 * when the adapter has marked the row selected.
 */
package it.blueline.main.home.main

import androidx.recyclerview.widget.RecyclerView

import it.blueline.R
import it.blueline.databinding.ItemWorkPeriodBinding
import it.blueline.models.WorkPeriod

class WorkPeriodHolder(
    itemBinding: ItemWorkPeriodBinding
): RecyclerView.ViewHolder(itemBinding.root) {

    private val binding: ItemWorkPeriodBinding = itemBinding

    fun bind(
        data: WorkPeriod,
        fragment: HomeView
    ) {
        binding.time.text = fragment.getString(R.string.period_pattern, data.entered, data.exited)

        // Both branches set a font because a recycled holder keeps whatever font its last binding
        // left.
        binding.time.typeface = if(itemView.isSelected)
            fragment.getTypeface(R.font.karla_bold) else fragment.getTypeface(R.font.karla_regular)
    }
}
