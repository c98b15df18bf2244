/*
 * Holds the accumulated message list for the RecyclerView and binds each entry through
 * MessageHolder, passing the MessageView so holders can format text and report clicks.
 */
package it.blueline.main.messages.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.blueline.api.models.MessageListResponse.Data
import it.blueline.databinding.ItemMessageBinding

class MessageAdapter(private val fragment: MessageView) : RecyclerView.Adapter<MessageHolder>() {
    private val list: MutableList<Data> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val itemBinding = ItemMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.itemView.isSelected = position == itemCount - 1
        holder.bind(list[position], fragment)
    }

    override fun getItemCount() = list.size

    fun addToList(newList: List<Data>) {
        newList.forEach {
            // Entries equal, by Data's equals, to one already held are skipped, so a reloaded page
            // adds nothing twice; new entries are appended, keeping earlier order.
            if (!list.contains(it)) list.add(it)
        }
        notifyDataSetChanged()
    }
}
