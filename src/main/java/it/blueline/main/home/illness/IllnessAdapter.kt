/*
 * Feeds illness records to a RecyclerView, adding each new page to the rows already shown instead
 * of replacing them. Rows are built from ItemIllnessBinding and filled by IllnessHolder; addToList
 * is the only way data gets into the list.
 */
package it.blueline.main.home.illness

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.blueline.api.models.IllnessResponse
import it.blueline.databinding.ItemIllnessBinding

class IllnessAdapter: RecyclerView.Adapter<IllnessHolder>() {

    private val list = mutableListOf<IllnessResponse.Data>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IllnessHolder {
        val binding = ItemIllnessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IllnessHolder(binding)
    }

    override fun onBindViewHolder(holder: IllnessHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Items already present are skipped by equality, including repeats within newList, and then
     * every row is redrawn. For example, [A, B] plus [B, C] gives [A, B, C].
     */
    fun addToList(newList: List<IllnessResponse.Data>) {
        newList.forEach {
            if (it !in list)
                list.add(it)
        }
        notifyDataSetChanged()
    }
}
