/*
 * Tells the user that location is needed and offers to open the system location settings.
 * Accepting starts that settings screen and closes the dialog; declining just closes it, and a tap
 * outside does not.
 */
package it.blueline.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import it.blueline.databinding.DialogGpsAlertBinding

class GpsDialog : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogGpsAlertBinding
    private lateinit var locationManager: LocationManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogGpsAlertBinding.inflate(layoutInflater)
        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        binding.declineView.setOnClickListener(this)
        binding.acceptView.setOnClickListener(this)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // Clears the window's default background so only the inflated layout's own shape is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.declineView.id -> {
                dismiss()
            }
            binding.acceptView.id -> {
                // Opens the system screen where location can be turned on; no result is awaited,
                // and the dialog is dismissed right away since that screen now covers the app.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dismiss()
            }
        }
    }
}
