/*
 * One screen serves two requests chosen by the firstTime argument: first-access credentials or a
 * password restore, each sending the typed email through EmailViewModel. A visible progress bar
 * marks a request in flight. Either LiveData result writes isSuccess and messageId into this
 * fragment's own arguments, passes them to the result screen and hides the bar. Taps elsewhere on
 * the root only dismiss the keyboard.
 */
package it.blueline.landing.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import it.blueline.R
import it.blueline.databinding.FragmentEmailBinding

class EmailFragment : Fragment(), View.OnClickListener {

	private lateinit var binding: FragmentEmailBinding

	private val viewModel: EmailViewModel by lazy { ViewModelProvider(this)[EmailViewModel::class.java] }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentEmailBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed;
		// the emitted id is a string resource that the result screen shows.
		viewModel.errorMessage.observe(viewLifecycleOwner) { id ->
			arguments?.apply {
				putBoolean("isSuccess", false)
				putInt("messageId", id)
			}
			// The same Bundle, still holding firstTime, travels to the result screen, which hands
			// it back when returning here, so the mode is kept.
			findNavController().navigate(R.id.email_to_result, arguments)
			binding.progressBar.root.visibility = View.GONE
		}

		viewModel.emailResponse.observe(viewLifecycleOwner) { id ->
			arguments?.apply {
				putBoolean("isSuccess", true)
				putInt("messageId", id)
			}
			findNavController().navigate(R.id.email_to_result, arguments)
			binding.progressBar.root.visibility = View.GONE
		}

		arguments?.let { arguments ->
			if (arguments.getBoolean("firstTime")) {
				binding.pageDescription.setText(R.string.first_access)
				binding.actionDescription.setText(R.string.first_access_description)
				binding.applyButton.setText(R.string.send_username_password)
			} else {
				binding.pageDescription.setText(R.string.restore_password)
				binding.actionDescription.setText(R.string.restore_password_description)
				binding.applyButton.setText(R.string.send_password)
			}
		}

		binding.root.setOnClickListener(this)
		binding.backImage.setOnClickListener(this)
		binding.applyButton.setOnClickListener(this)
	}

	private fun hideSoftKeyboard() {
		val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
	}

	override fun onClick(view: View) {
		when (view.id) {
			binding.backImage.id -> {
				hideSoftKeyboard()
				requireActivity().onBackPressedDispatcher.onBackPressed()
			}
			binding.applyButton.id -> {
				// Acts as a guard: a second tap while the bar shows sends nothing until an
				// observer hides it again.
				if (binding.progressBar.root.visibility != View.VISIBLE) {
					// Without arguments no request is sent and the bar stays hidden.
					arguments?.let { arguments ->
						binding.progressBar.root.visibility = View.VISIBLE
						if (arguments.getBoolean("firstTime")) {
							viewModel.firstLogin(binding.emailInput.text.toString())
						} else {
							viewModel.restorePassword(binding.emailInput.text.toString())
						}
					}
				}
			}
			else -> {
				hideSoftKeyboard()
			}
		}
	}

}
