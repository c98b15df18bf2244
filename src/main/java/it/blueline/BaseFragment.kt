/*
 * Gives fragments a shared logout that clears the stored session, finishes the host activity and
 * opens the landing screen.
 */
package it.blueline

import android.content.Intent
import androidx.fragment.app.Fragment
import it.blueline.landing.LandingActivity

open class BaseFragment: Fragment() {
    protected fun logout() {
        Prefs.logout()
        requireActivity().finish()
        startActivity(Intent(requireContext(), LandingActivity::class.java))
    }
}
