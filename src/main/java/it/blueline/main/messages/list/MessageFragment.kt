/*
 * Lists messages page by page: onResume loads the list, scrolling to the bottom requests more, and
 * each response is appended to the adapter. The progress bar's visibility doubles as the loading
 * flag. It is shown before each request and hidden when a response or error arrives, and while
 * shown it blocks further paging and taps on messages. Tapping a message navigates to the details
 * screen with its id.
 */
package it.blueline.main.messages.list

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import it.blueline.BaseFragment
import it.blueline.R
import it.blueline.databinding.FragmentMessageListBinding

class MessageFragment : BaseFragment(), MessageView {

    private lateinit var binding: FragmentMessageListBinding
    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }
    /**
     * Created with the fragment and given this as its MessageView, so holders call back into
     * getString, getTypeface and onMessageClick.
     */
    private val adapter = MessageAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageListBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageContainer.adapter = adapter

        // Fires on every scroll event while at the bottom, not only once, so the visible progress
        // bar keeps it to one request at a time.
        binding.messageContainer.setOnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1) && binding.progressBar.root.visibility != View.VISIBLE) {
                binding.progressBar.root.visibility = View.VISIBLE
                viewModel.showMoreMessages()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            // Hiding the bar on error lets the scroll listener try again later.
            binding.progressBar.root.visibility = View.GONE
            if (message == R.string.wrong_user_token) logout()
        })

        viewModel.messageResponse.observe(viewLifecycleOwner, { message ->
            adapter.addToList(message.data)
            binding.progressBar.root.visibility = View.GONE
        })
    }

    override fun onResume() {
        super.onResume()

        binding.progressBar.root.visibility = View.VISIBLE
        // Called on every resume; the adapter drops entries it already holds, so repeated loads do
        // not duplicate rows.
        viewModel.getMessageList()
    }

    override fun getTypeface(id: Int): Typeface? {
        return ResourcesCompat.getFont(requireContext(), id)
    }

    override fun onMessageClick(id: Int) {
        if (binding.progressBar.root.visibility != View.VISIBLE) {
            findNavController().navigate(
                R.id.list_to_details,
                Bundle().apply {
                    // The details fragment reads this key in onResume.
                    putInt("messageId", id)
                }
            )
        }
    }
}
