/*
 * Feeds work periods to a RecyclerView, inflating one WorkPeriodHolder per row and passing the
 * HomeView along for strings and fonts; setList replaces the whole list.
 */
package it.blueline.main.home.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.blueline.databinding.ItemWorkPeriodBinding
import it.blueline.models.WorkPeriod

class WorkPeriodsAdapter(
    private val fragment: HomeView
): RecyclerView.Adapter<WorkPeriodHolder>() {

    /**
     * Holds its own copy, so later changes to the list passed to setList do not reach the adapter.
     */
    private val list: MutableList<WorkPeriod> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkPeriodHolder =
        WorkPeriodHolder(
            ItemWorkPeriodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: WorkPeriodHolder, position: Int) {
        // Only the last period is marked as selected
        holder.itemView.isSelected = position == itemCount - 1
        holder.bind(list[position], fragment)
    }

    override fun getItemCount(): Int = list.size

    fun setList(newList: List<WorkPeriod>) {
        list.clear()
        list.addAll(newList)
        // Every row is rebound because selection depends on list size: after a period is added,
        // the old last row, now at itemCount - 2, must lose its bold font.
        notifyDataSetChanged()
    }
}
