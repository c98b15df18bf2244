/*
 * Screen listing vacation and break entries. onResume shows the progress bar and asks the view
 * model for the current page. Observers append each response to the adapter or toast an error, and
 * both hide the bar. The bar's visibility also works as a busy flag: while it shows, the show-more
 * and new-entry buttons do nothing. New entries arrive through newVacation.
 */
package it.blueline.main.home.vacation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import it.blueline.BaseFragment
import it.blueline.R
import it.blueline.databinding.FragmentVacationBinding
import it.blueline.dialogs.NewVacationDialog

class VacationFragment : BaseFragment(), VacationView, View.OnClickListener {

    private lateinit var binding: FragmentVacationBinding
    private val viewModel by lazy { ViewModelProvider(this).get(VacationViewModel::class.java) }
    /**
     * The adapter belongs to the fragment, not its view, so rows already added survive view
     * recreation; repeated entries from reloads are filtered by the adapter.
     */
    private val adapter = VacationAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVacationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)  {

        super.onViewCreated(view, savedInstanceState)

        binding.vacationContainer.adapter = adapter

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            binding.progressBar.root.visibility = View.GONE
            if (it == R.string.wrong_user_token) logout()
        }

        viewModel.vacationResponse.observe(viewLifecycleOwner) { vacationResponse ->

            if (vacationResponse.eof == 1) {
                binding.showMoreButton.visibility = View.GONE
            } else {
                binding.showMoreButton.visibility = View.VISIBLE
            }

            adapter.addToList(vacationResponse.data)

            binding.progressBar.root.visibility = View.GONE

        }

        binding.run {
            backImage.setOnClickListener(this@VacationFragment)
            showMoreButton.setOnClickListener(this@VacationFragment)
            fab.setOnClickListener(this@VacationFragment)
        }

    }

    override fun onResume() {
        super.onResume()
        binding.progressBar.root.visibility = View.VISIBLE
        viewModel.getVacationNotes()
    }

    override fun onClick(view: View) {

        when (view.id) {

            binding.backImage.id -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            binding.showMoreButton.id -> {
                // A visible bar means a request is still running; skipping here avoids asking for
                // the same next page twice.
                if (binding.progressBar.root.visibility != View.VISIBLE) {
                    binding.progressBar.root.visibility = View.VISIBLE
                    viewModel.showNextPage()
                }
            }

            binding.fab.id -> {
                if (binding.progressBar.root.visibility != View.VISIBLE) showNewVacationDialog()
            }

        }

    }

    private fun showNewVacationDialog() {
        NewVacationDialog().show(childFragmentManager, "NewVacationDialog")
    }

    /**
     * Entry point of VacationView for creating an entry; after a successful create the view model
     * reloads the current page, and that result hides the bar again.
     */
    override fun newVacation(type : Int, startDate : String, endDate : String, startTime : String, endTime : String, note : String) {
        binding.progressBar.root.visibility = View.VISIBLE
        viewModel.newVacation(type, startDate, endDate, startTime, endTime, note)
    }

}
