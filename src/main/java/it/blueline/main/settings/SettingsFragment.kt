/*
 * Shows the user's settings and routes taps to credits, notifications, password change, language
 * switch or logout. Every resume shows the progress bar and asks SettingsViewModel for settings.
 * Three observers then react: settings data fills the fields, an error shows a toast, and a logout
 * result ends the session. The visible bar also acts as a busy flag, so taps are ignored while a
 * request is in flight. ChangePasswordDialog returns its password through
 * SettingsView.changePassword.
 */
package it.blueline.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import it.blueline.BaseFragment
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.SettingsResponse
import it.blueline.databinding.FragmentSettingsBinding
import it.blueline.dialogs.ChangePasswordDialog
import it.blueline.main.MainActivity

class SettingsFragment : BaseFragment(), SettingsView, View.OnClickListener {

    private lateinit var binding: FragmentSettingsBinding

    /**
     * Scoping the provider to this fragment keeps one view model across view recreation.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.userName.text = getString(R.string.user_name,
            Prefs.userName, Prefs.userSurname)
        binding.appVersion.text = getString(R.string.version, "1.2")

        // Every error hides the bar. A wrong-token error also logs the user out, because later
        // requests with that token would fail the same way.
        viewModel.errorMessage
            .observe(viewLifecycleOwner) { error: Int ->
                Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
                binding.progressBar.root.visibility = View.GONE
                if (error == R.string.wrong_user_token) {
                    logout()
                }
            }

        viewModel.settingsResponse.observe(viewLifecycleOwner) {
            setData(it!!.data)
            // The bar is hidden here and on an error. A successful password change posts the
            // current settings again, which also lands here and hides it.
            binding.progressBar.root.visibility = View.GONE
        }

        // Fires after the server accepts the logout request. The local logout runs whatever the
        // response body holds.
        viewModel.logoutResponse.observe(viewLifecycleOwner) {
            logout()
        }

        binding.creditsLayout.setOnClickListener(this)
        binding.changePasswordLayout.setOnClickListener(this)
        binding.languageLayout.setOnClickListener(this)
        binding.notificationsLayout.setOnClickListener(this)
        binding.logoutLayout.setOnClickListener(this)
    }

    /**
     * Phones are packed so that no empty line shows. If the first phone is blank and the second is
     * set, the second one moves into the first slot and the second view is hidden. If both are
     * blank, the first slot is emptied and the second view is hidden.
     */
    private fun setData(data: SettingsResponse.Data) {
        binding.address.text = data.address
        if (data.firstPhone.isNullOrBlank()) {
            if (data.secondPhone.isNullOrBlank()) {
                binding.firstPhone.text = ""
            } else {
                binding.firstPhone.text = data.secondPhone
            }
            binding.secondPhone.visibility = View.GONE
        } else {
            binding.firstPhone.text = data.firstPhone
            if (data.secondPhone.isNullOrBlank()) {
                binding.secondPhone.visibility = View.GONE
            } else {
                binding.secondPhone.text = data.secondPhone
                binding.secondPhone.visibility = View.VISIBLE
            }
        }
        binding.agency.text = data.agency
        binding.headOffice.text = data.headOffice
        binding.department.text = data.department
    }

    /**
     * Refetching on each resume refreshes the data after returning from credits or notifications.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.root.visibility = View.VISIBLE
        viewModel.getSettings()
    }

    override fun onClick(view: View) {
        // The bar's visibility is the busy check, so a second tap during a request is dropped.
        if (binding.progressBar.root.visibility != View.VISIBLE) {
            when (view.id) {
                binding.creditsLayout.id ->
                    findNavController().navigate(R.id.settings_to_credits)
                binding.changePasswordLayout.id -> showChangePasswordDialog()
                binding.languageLayout.id -> changeLanguage()
                binding.notificationsLayout.id ->
                    findNavController().navigate(R.id.settings_to_notifications)
                binding.logoutLayout.id -> viewModel.logout()
            }
        }
    }

    private fun showChangePasswordDialog() {
        // The dialog is this fragment's child and hands the new password back through SettingsView.
        ChangePasswordDialog()
            .show(childFragmentManager, "ChangePasswordDialog")
    }

    /**
     * Switches only between "ro" and "ru". Any other stored value is left unchanged, and the
     * activity restarts anyway. Finishing and restarting MainActivity rebuilds the screens with
     * the new language setting.
     */
    private fun changeLanguage() {
        binding.progressBar.root.visibility = View.VISIBLE
        when (Prefs.language) {
            "ro" -> Prefs.language = "ru"
            "ru" -> Prefs.language = "ro"
        }
        requireActivity().finish()
        startActivity(Intent(requireContext(), MainActivity::class.java))
    }

    /**
     * Shows the bar before the request. The settings observer hides it on success, and the error
     * observer hides it on failure.
     */
    override fun changePassword(newPassword: String) {
        binding.progressBar.root.visibility = View.VISIBLE
        viewModel.changePassword(newPassword)
    }
}
