/*
 * Fills one message row: the date is reformatted from the server's form and the title becomes the
 * text. Unread rows (isViewed 0) are marked selected and set in bold, and read rows in regular.
 * Clicks forward the message id to the MessageView.
 */
package it.blueline.main.messages.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.blueline.R
import it.blueline.api.models.MessageListResponse.Data
import it.blueline.databinding.ItemMessageBinding

class MessageHolder(itemBinding: ItemMessageBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    private val binding = itemBinding

    fun bind(data: Data, fragment: MessageView) {
        if (data.date.isNotBlank()) {
            // "YYYY-MM-DD hh:mm:ss" becomes day, month, year via the shared pattern string.
            val parts = data.date.split(" ")[0].split("-")
            binding.date.text = fragment.getString(
                R.string.date_display_pattern_string,
                parts[2],
                parts[1],
                parts[0]
            )
        }
        binding.message.text = data.title

        if (data.isViewed == 0) {
            itemView.isSelected = true
            binding.date.typeface = fragment.getTypeface(R.font.karla_bold)
            binding.message.typeface = fragment.getTypeface(R.font.karla_bold)
        } else {
            itemView.isSelected = false
            binding.date.typeface = fragment.getTypeface(R.font.karla_regular)
            binding.message.typeface = fragment.getTypeface(R.font.karla_regular)
        }

        itemView.setOnClickListener {
            // Reassigned on each bind so a recycled row reports its current message.
            fragment.onMessageClick(data.id)
        }
    }
}
