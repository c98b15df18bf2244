/*
 * Shows one message: onResume reads the "messageId" argument and requests it through
 * MessageViewModel, whose LiveData then drives the screen. A response fills the views via setData
 * and hides the progress bar, while an error shows a toast and logs out on a bad token. While the
 * progress bar is visible, the link button ignores clicks.
 */
package it.blueline.main.messages.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import it.blueline.BaseFragment
import it.blueline.R
import it.blueline.api.models.MessageListResponse
import it.blueline.databinding.FragmentMessageDetailsBinding

class MessageFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentMessageDetailsBinding
    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // errorMessage carries a string resource id, which is shown directly and compared with
        // wrong_user_token.
        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            if (message == R.string.wrong_user_token) logout()
        })

        viewModel.messageResponse.observe(viewLifecycleOwner, { message ->
            message.data[0].run {
                setData(this)
            }

            binding.progressBar.root.visibility = View.GONE
        })

        binding.backImage.setOnClickListener(this)
        binding.seeContactsButton.setOnClickListener(this)
    }

    private fun setData(data: MessageListResponse.Data) = binding.run {
        if (data.date.isNotBlank()) {
            // A date like "YYYY-MM-DD hh:mm:ss" is cut at the space and split on dashes into
            // [YYYY, MM, DD], then passed to the pattern as day, month, year. A blank date leaves
            // the field's text as it was.
            val parts = data.date.split(" ")[0].split("-")
            date.text = getString(
                R.string.date_display_pattern_string,
                parts[2],
                parts[1],
                parts[0]
            )
        }

        title.text = data.title
        description.text = data.description

        if (data.link.isNullOrBlank()) {
            seeContactsButton.visibility = View.GONE
        } else {
            seeContactsButton.visibility = View.VISIBLE
            seeContactsButton.text = data.buttonText
            // The link is kept in the button's tag so onClick can read it later.
            seeContactsButton.tag = data.link
        }
    }

    override fun onResume() {
        super.onResume()

        arguments?.run {
            binding.root.visibility = View.VISIBLE

            // A missing key yields id 0. This runs on every resume, so the details are requested
            // again each time the fragment returns to the foreground.
            val messageId = getInt("messageId", 0)
            viewModel.getMessageDetails(messageId)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // back press
            binding.backImage.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
            // open browser selection with link
            binding.seeContactsButton.id -> {
                if (binding.progressBar.root.visibility != View.VISIBLE) {
                    val url = binding.seeContactsButton.tag as String
                    // Only links containing "http" are handed to ACTION_VIEW; other links do
                    // nothing.
                    if (url.contains("http")) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(browserIntent)
                    }
                }
            }
        }
    }
}
