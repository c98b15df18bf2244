/*
 * Shows the credits screen, and its only action is a tap on the back image, which it passes to the
 * activity's back-press dispatcher.
 */
package it.blueline.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.blueline.BaseFragment
import it.blueline.databinding.FragmentCreditsBinding

class CreditsFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCreditsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is set here, so onViewCreated and onClick depend on this running
        // first.
        binding = FragmentCreditsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backImage.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Taps from any other view are ignored.
            binding.backImage.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
