package it.blueline.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import it.blueline.R
import it.blueline.databinding.DialogChangePasswordBinding
import it.blueline.main.settings.SettingsView

/**
 * Asks for the new password twice and, on a match, hands it to the SettingsView that shows it.
 */
class ChangePasswordDialog : DialogFragment(), View.OnClickListener {

    // The fragment manager recreates this dialog through its empty constructor, so the screen
    // that shows it is looked up as its parent rather than passed in.
    private val fragment get() = requireParentFragment() as SettingsView

    private lateinit var binding: DialogChangePasswordBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogChangePasswordBinding.inflate(layoutInflater)
        binding.declineView.setOnClickListener(this)
        binding.acceptView.setOnClickListener(this)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        val dialog = builder.create()
        // Only the decline and accept views close this dialog, because touches outside it are
        // ignored.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.declineView.id -> {
                dismiss()
            }
            binding.acceptView.id -> {
                // Only identical text in both fields is accepted. Two empty fields also match and
                // are passed on.
                if (binding.passwordInput.text.toString() == binding.repeatPasswordInput.text.toString()) {
                    fragment.changePassword(binding.passwordInput.text.toString())
                    dismiss()
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.password_missmatch,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
