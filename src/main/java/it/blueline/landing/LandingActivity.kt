/*
 * Hosts the landing navigation graph edge to edge, and starts saved reminders only when both
 * location permissions and, from Android S on, exact-alarm access are held. Otherwise it may open
 * the exact-alarm settings page and asks for location, and the permission result tries the start
 * again. A back callback routes by the current destination.
 */
package it.blueline.landing

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import it.blueline.Prefs
import it.blueline.R
import it.blueline.notifications.ReminderManager

class LandingActivity : AppCompatActivity() {

  private lateinit var navController: NavController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_landing)
    // Assumes content_container holds a NavHostFragment; the controller is kept for the back
    // handler.
    navController = (supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment).navController

    // Set Edge to Edge Mode
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.statusBarColor = Color.TRANSPARENT

    // For example, location granted but exact alarms refused on S or later takes the else branch:
    // the settings page opens and location is asked for again.
    if (checkSelfPermission(ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        exactAlarmsAllowed()) {
      ReminderManager.startReminder(this)
    } else {
      // Exact alarms are a special access that no runtime request grants: from S on, the system's
      // own page asks for it, matching the check above.
      if (!exactAlarmsAllowed()) startActivity(Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName")))
      requestPermissions(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), 0)
    }


    // Enabled from the start, so every back press comes here instead of going to the default
    // action.
    onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        navController.currentBackStackEntry?.let { currentBackStackEntry ->
          when (currentBackStackEntry.destination.id) {
            R.id.nav_email -> {
              navController.navigate(R.id.back_to_login)
            }
            // Coming from login, the result carries isLogin and returns there; otherwise its
            // arguments go back to email, which keeps that screen's mode. With no arguments the
            // press does nothing.
            R.id.nav_result -> {
              val arguments = currentBackStackEntry.arguments
              if (arguments != null) {
                if (arguments.containsKey("isLogin")) {
                  navController.navigate(R.id.back_to_login)
                } else {
                  navController.navigate(R.id.back_to_email, arguments)
                }
              }
            }
            else -> {
              // On other destinations the task moves to the background rather than finishing.
              moveTaskToBack(true)
            }
          }
        }
      }
    })
  }

  private fun exactAlarmsAllowed() =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S || getSystemService(AlarmManager::class.java).canScheduleExactAlarms()

  /**
   * Once the permissions asked for in onCreate are granted, the saved reminders start at once.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // isNotEmpty matters because a cancelled request can report no results, and all() on an empty
    // array is true.
    if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } && exactAlarmsAllowed()) {
      ReminderManager.startReminder(this)
    }
  }

  override fun attachBaseContext(newBase: Context?) {
    super.attachBaseContext(Prefs.updateBaseContextLocale(newBase!!))
  }

}
