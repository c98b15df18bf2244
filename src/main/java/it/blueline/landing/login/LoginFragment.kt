/*
 * Shows the login screen, forwards credentials or a stored token to LoginViewModel and reacts to
 * its two LiveData streams. An error id navigates to the result screen with isLogin true and
 * isSuccess false, while a successful login finishes the hosting activity and starts MainActivity.
 * The progress bar's visibility serves as the busy flag: it is shown before each request, cleared
 * by both observers, and checked by onClick to drop clicks. onResume starts an automatic token
 * login when remember-login is set.
 */
package it.blueline.landing.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import it.blueline.Prefs
import it.blueline.R
import it.blueline.databinding.FragmentLoginBinding
import it.blueline.main.MainActivity

class LoginFragment : Fragment(), View.OnClickListener {
  /**
   * Created on first access and scoped to this fragment, so the same instance survives
   * configuration changes.
   */
  private val viewModel: LoginViewModel by lazy {
    ViewModelProvider(this).get(LoginViewModel::class.java)
  }
  /**
   * Assigned in onCreateView; reading it earlier throws.
   */
  private lateinit var binding: FragmentLoginBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentLoginBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
    viewModel.errorMessage.observe(viewLifecycleOwner) { messageId ->
      findNavController().navigate(
        R.id.login_to_result, bundleOf(
          "isLogin" to true,
          "isSuccess" to false,
          "messageId" to messageId
        )
      )

      binding.progressBar.root.isVisible = false
    }
    viewModel.loginResponse.observe(viewLifecycleOwner) {
      // Finishing the landing activity before starting MainActivity keeps it off the back stack.
      requireActivity().finish()
      startActivity(Intent(requireContext(), MainActivity::class.java))

      binding.progressBar.root.isVisible = false
    }
    // The root is registered too, so a tap outside the controls reaches the else branch and hides
    // the keyboard.
    binding.root.setOnClickListener(this)
    binding.firstAccessText.setOnClickListener(this)
    binding.restorePassword.setOnClickListener(this)
    binding.loginButton.setOnClickListener(this)
  }

  override fun onResume() {
    super.onResume()
    if (Prefs.isRememberLogin) {
      // A stored user token allows logging in again without credentials
      if (Prefs.userToken.isNotBlank()) {
        binding.progressBar.root.isVisible = true
        // Passes the same version code, 7, as the login button does.
        viewModel.login(7)
      }
      // Restores the checkbox so a later manual login keeps remember-me on.
      binding.rememberMeCheckbox.isChecked = true
    }
  }

  private fun hideSoftKeyboard() {
    val inputManager = requireContext()
      .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
  }

  override fun onClick(view: View) {
    // Clicks are ignored while a request is in progress
    if (!binding.progressBar.root.isVisible) {
      when (view.id) {
        // Both links open the same email screen; the firstTime flag chooses first access (true) or
        // password restore (false).
        binding.firstAccessText.id -> findNavController().navigate(
          R.id.login_to_email, bundleOf(
            "firstTime" to true
          )
        )
        binding.restorePassword.id -> findNavController().navigate(
          R.id.login_to_email, bundleOf(
            "firstTime" to false
          )
        )
        binding.loginButton.id -> {
          binding.progressBar.root.isVisible = true
          viewModel.login(
            binding.loginInput.text.toString(),
            binding.passwordInput.text.toString(),
            7,
            binding.rememberMeCheckbox.isChecked
          )
        }
        else -> hideSoftKeyboard()
      }
    }
  }
}
