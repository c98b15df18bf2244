/*
 * Shows one week's day rows, and each setList call replaces all of them. currentDayOfWeek selects
 * the row whose position plus one equals it. It runs from 1 for Monday to 7 for Sunday, or is -1
 * to select none. For example, Wednesday is 3 and selects position 2, which holds only while the
 * list is built Monday first. Each row is bound with the ShiftsView for its lookups.
 */
package it.blueline.main.home.shifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.blueline.databinding.ItemDayPeriodsBinding
import it.blueline.models.DayPeriods

class WeekWorkedPeriodsAdapter(shiftsView: ShiftsView) :
    RecyclerView.Adapter<DayWorkedPeriodsHolder>() {

    private val fragment: ShiftsView = shiftsView
    private val list = mutableListOf<DayPeriods>()
    private var currentDayOfWeek: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayWorkedPeriodsHolder(
            ItemDayPeriodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: DayWorkedPeriodsHolder, position: Int) {
        holder.itemView.isSelected = position + 1 == currentDayOfWeek
        holder.bind(list[position], fragment)
    }

    override fun getItemCount() = list.size

    fun setList(newList: MutableList<DayPeriods>, today: Int) {
        currentDayOfWeek = today
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }
}
