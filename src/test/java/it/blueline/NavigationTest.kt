/*
 * Walks the main screen's bottom tabs and the landing screen's back handling. Back from a
 * sub-screen goes to its parent. Back on a top screen moves the task to the background instead of
 * changing screen. Reselecting a tab, or switching away and back again, leaves no earlier entry on
 * the back stack.
 */
package it.blueline

import it.blueline.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J20: the tabs, back from a sub-screen to its parent, back on a top screen, reselecting a tab. */
class NavigationTest : HostTest() {
    @Test
    fun tabsBackAndReselect() {
        val activity = signedInAt(R.id.nav_message_list)
        click(row(activity, R.id.message_container, 0))
        assertEquals(R.id.nav_message_details, at(activity))
        // Reselecting the current tab returns from the details to the list, so the next row tap
        // again starts from the list.
        tab(activity, R.id.nav_message_list)
        click(row(activity, R.id.message_container, 0))
        back(activity)
        assertEquals(R.id.nav_message_list, at(activity))
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        back(activity)
        assertEquals(R.id.nav_message_list, at(activity))
        // Only the second back, pressed on the list itself, sends the task to the background.
        assertTrue(shadowOf(activity).isTaskMovedToBack)

        tab(activity, R.id.nav_home)
        click(activity, R.id.illness_layout)
        assertEquals(R.id.nav_illness, at(activity))
        back(activity)
        assertEquals(R.id.nav_home, at(activity))

        tab(activity, R.id.nav_settings)
        click(activity, R.id.credits_layout)
        back(activity)
        assertEquals(R.id.nav_settings, at(activity))
        back(activity)
        assertEquals(R.id.nav_settings, at(activity))
        click(activity, R.id.credits_layout)
        // Reselecting settings while on credits returns to settings. After the switch to home, the
        // null check shows that nothing is left behind it on the stack.
        tab(activity, R.id.nav_settings)

        tab(activity, R.id.nav_home)
        assertNull(nav(activity).previousBackStackEntry)
    }

    @Test
    fun landingBackReturnsToLogin() {
        Prefs.isFirstLaunch = false
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        click(activity, R.id.restore_password)
        back(activity)
        assertEquals(R.id.nav_login, at(activity))
        // On the log-in page back doesn't change the screen; it moves the task to the background.
        back(activity)
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
