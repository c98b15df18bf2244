/*
 * Welcome screen shown only on first launch. Once Prefs.isFirstLaunch is false, it forwards
 * straight to login from onCreate, before any view is inflated. Tapping the start text clears the
 * flag and then navigates, so later launches skip this screen.
 */
package it.blueline.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.blueline.Prefs
import it.blueline.R
import it.blueline.databinding.FragmentStartBinding

class StartFragment : Fragment() {

	private lateinit var binding: FragmentStartBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (!Prefs.isFirstLaunch) {
			findNavController().navigate(R.id.start_to_login)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentStartBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.startText.setOnClickListener {
			Prefs.isFirstLaunch = false
			findNavController().navigate(R.id.start_to_login)
		}
	}
	
}
