/*
 * Keeps one growing list of vacation entries and shows each with VacationHolder when its type is
 * 1, or BreakHolder for any other type. Each entry's type field drives both which holder is
 * created and which bind is called. Pages are appended through addToList.
 */
package it.blueline.main.home.vacation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.blueline.api.models.VacationResponse
import it.blueline.databinding.ItemBreakBinding
import it.blueline.databinding.ItemVacationBinding

class VacationAdapter(private val fragment : VacationView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<VacationResponse.Data>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 1) {
        VacationHolder(ItemVacationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else {
        BreakHolder(ItemBreakBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            (holder as VacationHolder).bind(list[position], fragment)
        } else {
            (holder as BreakHolder).bind(list[position], fragment)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * The entry's own type is the view type, so onCreateViewHolder and onBindViewHolder always
     * choose the same holder and the casts match.
     */
    override fun getItemViewType(position: Int): Int = list[position].type

    fun addToList(newList : List<VacationResponse.Data>) {
        for (e in newList) {
            // Entries already present by equality are skipped, so reloading a page already shown
            // adds no duplicate rows; new entries go at the end.
            if (!list.contains(e)) list.add(e)
        }
        notifyDataSetChanged()
    }

}
