/*
 * Shows a paginated list of illness notes and forwards new illness entries to the view model. The
 * progress bar also serves as a busy flag: it is made visible before each request and hidden when
 * the view model posts either a response or an error. While it is visible, the show-more and add
 * buttons ignore clicks. newIllness, required by IllnessView, takes an entry's values and passes
 * them on.
 */
package it.blueline.main.home.illness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import it.blueline.BaseFragment
import it.blueline.R
import it.blueline.databinding.FragmentIllnessBinding
import it.blueline.dialogs.NewIllnessDialog

class IllnessFragment: BaseFragment(), IllnessView, View.OnClickListener {

    private lateinit var binding: FragmentIllnessBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily, on first use in
     * onViewCreated.
     */
    private val viewModel: IllnessViewModel by lazy {
        ViewModelProvider(this).get(IllnessViewModel::class.java)
    }
    /**
     * Created with the fragment rather than the view, so the rows it has gathered survive a
     * recreated view.
     */
    private val adapter = IllnessAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIllnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.illnessContainer.adapter = adapter

        // The value is a string resource id. R.string.wrong_user_token also logs the user out
        // through BaseFragment.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            binding.progressBar.root.visibility = View.GONE
            if(it == R.string.wrong_user_token)
                logout()
        }

        viewModel.illnessResponse.observe(viewLifecycleOwner) {
            // An eof of 1 hides show-more, and any other value shows it; the page's rows are then
            // appended.
            if(it.eof == 1)
                binding.showMoreButton.visibility = View.GONE
            else
                binding.showMoreButton.visibility = View.VISIBLE
            adapter.addToList(it.data)
            binding.progressBar.root.visibility = View.GONE
        }

        binding.backImage.setOnClickListener(this)
        binding.showMoreButton.setOnClickListener(this)
        binding.fab.setOnClickListener(this)
    }

    /**
     * Data is requested on every resume. Because the adapter skips equal items, rows that are
     * already listed are not doubled.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.root.visibility = View.VISIBLE
        viewModel.getIllnessNotes()
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.backImage.id -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            binding.showMoreButton.id -> {
                // Returns early while a request is running, so repeated taps do not start extra
                // page loads.
                if (binding.progressBar.root.visibility == View.VISIBLE)
                    return
                binding.progressBar.root.visibility = View.VISIBLE
                viewModel.showNextPage()
            }
            binding.fab.id -> {
                if (binding.progressBar.root.visibility == View.VISIBLE)
                    return
                showNewIllnessDialog()
            }
        }
    }

    private fun showNewIllnessDialog() {
        NewIllnessDialog().show(childFragmentManager, "NewIllnessDialog")
    }

    override fun newIllness(
        startDate: String,
        endDate: String,
        note: String,
        certificate: Int
    ) {
        // The busy flag is set before forwarding the entry, so the buttons stay blocked until the
        // view model responds.
        binding.progressBar.root.visibility = View.VISIBLE
        viewModel.newIllness(startDate, endDate, note, certificate)
    }
}
