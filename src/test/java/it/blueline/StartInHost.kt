package it.blueline

import android.os.Looper
import android.view.View
import it.blueline.landing.LandingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in its host, Robolectric: LandingActivity through the merged manifest and the
 * app's own Application (with the host's part, TestBluelineHRApplication), and prints what the
 * screen shows; then the user taps the start page and the app is launched again. Not a test: the
 * README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartInHost {
    @Test
    fun start() {
        val first = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        println("first launch: " + texts(first.window.decorView))
        first.findViewById<View>(R.id.start_text)?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        println("next launch: " + texts(next.window.decorView))
    }
}
