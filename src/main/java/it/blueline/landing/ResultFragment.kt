/*
 * Shows the outcome of an email request from its arguments: isSuccess picks the success or failure
 * text, image and button label, and messageId names the string resource for the detail line. The
 * button leads to login after a success or when isLogin is set; otherwise it goes back to the
 * email screen with the same arguments. The back image hands off to the activity's back handler.
 */
package it.blueline.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.blueline.R
import it.blueline.databinding.FragmentResultBinding

class ResultFragment : Fragment(), View.OnClickListener {

	private lateinit var binding: FragmentResultBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentResultBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		arguments?.let { arguments ->
			if (arguments.getBoolean("isSuccess")) {
				binding.pageDescription.setText(R.string.success)
				binding.statusImage.setImageResource(R.drawable.success_image)
				binding.applyButton.setText(R.string.go_to_login)
			} else {
				binding.pageDescription.setText(R.string.ops)
				binding.statusImage.setImageResource(R.drawable.failure_image)
				binding.applyButton.setText(R.string.try_again)
			}
			binding.actionDescription.text = getString(arguments.getInt("messageId"))
		}

		binding.backImage.setOnClickListener(this)
		binding.applyButton.setOnClickListener(this)
	}

	override fun onClick(view: View) {
		when (view.id) {
			binding.applyButton.id -> {
				arguments?.let { arguments ->
					if (arguments.getBoolean("isSuccess") || arguments.containsKey("isLogin")) {
						findNavController().navigate(R.id.back_to_login)
					} else {
						findNavController().navigate(R.id.back_to_email, arguments)
					}
				}
			}
			else -> {
				// Routed through the dispatcher so LandingActivity's callback decides. That
				// callback checks only isLogin, so after a success without it, back returns to
				// email while the button goes to login.
				requireActivity().onBackPressedDispatcher.onBackPressed()
			}
		}
	}

}
