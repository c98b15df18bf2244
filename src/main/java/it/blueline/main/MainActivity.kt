/*
 * Hosts the app's navigation graph and ties the bottom navigation bar and the system back button
 * to explicit navigation actions. onCreate must inflate and set the layout before the
 * NavHostFragment can be looked up, because the NavController comes from it. The back callback and
 * both bottom-bar listeners then read the controller's current destination to choose an action.
 * setBadge lets other code show or hide a count on a bottom-bar item, including the two badges
 * created hidden in onCreate.
 */
package it.blueline.main

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import it.blueline.Prefs
import it.blueline.R
import it.blueline.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate; the back callback and the bottom-bar listeners all use it, so none of
     * them can run before that assignment.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lookup works only after setContentView, because the container is part of the
        // inflated layout; the cast throws if that container holds anything other than a
        // NavHostFragment.
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.content_container) as NavHostFragment

        navController = host.navController
        binding.bottomNavigation.apply {
            // Badges are created hidden with fixed colours, so setBadge only has to change their
            // visibility and number.
            getOrCreateBadge(R.id.nav_home).apply {
                backgroundColor = getColor(R.color.red)
                badgeTextColor = getColor(R.color.white)
                isVisible = false
            }
            getOrCreateBadge(R.id.nav_message_list).apply {
                backgroundColor = getColor(R.color.red)
                badgeTextColor = getColor(R.color.white)
                isVisible = false
            }
        }

        // Because the callback is enabled, it replaces the default back handling entirely. Each
        // sub-screen goes back to its parent tab, and any other destination sends the task to the
        // background instead of finishing the activity. If there is no current back stack entry,
        // nothing happens.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.currentBackStackEntry?.destination?.id?.let { destinationId ->
                    when(destinationId) {
                        R.id.nav_message_details -> {
                            navController.navigate(R.id.to_message_list_from_right)
                        }
                        R.id.nav_illness, R.id.nav_shifts, R.id.nav_vacation -> {
                            navController.navigate(R.id.to_home)
                        }
                        R.id.nav_notifications, R.id.nav_credits -> {
                            navController.navigate(R.id.to_settings_from_right)
                        }
                        else -> {
                            // The task moves to the background, so the activity is not popped or
                            // finished.
                            moveTaskToBack(true)
                        }
                    }
                }
            }
        })

        // Returning true marks the item as selected. Returning false, for an unknown id or when
        // there is no current destination, leaves the selection unchanged.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                    navController.navigate(R.id.to_home)
                    true
                }
                R.id.nav_message_list -> {
                    val current = navController.currentDestination ?: return@setOnItemSelectedListener false
                    // The transition direction depends on where the user is. From credits,
                    // notifications or settings the list uses the from-right action; from any
                    // other screen, for example nav_home, it uses the from-left action.
                    when(current.id) {
                        R.id.nav_credits, R.id.nav_notifications, R.id.nav_settings -> {
                            navController.navigate(R.id.to_message_list_from_right)
                        }
                        else -> {
                            navController.navigate(R.id.to_message_list_from_left)
                        }
                    }
                    true
                }
                R.id.nav_settings -> {
                    navController.navigate(R.id.to_settings_from_left)
                    true
                }
                else -> false
            }
        }

        // A reselect navigates only when the user is away from the tab's root. For example, on
        // nav_illness, tapping Home runs to_home, while on nav_home itself nothing happens;
        // Messages reacts only from message details.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                    navController.currentDestination?.let {
                        if(it.id != R.id.nav_home)
                            navController.navigate(R.id.to_home)
                    }
                }
                R.id.nav_message_list -> {
                    if(navController.currentDestination?.id == R.id.nav_message_details)
                        navController.navigate(R.id.to_message_list_from_right)
                }
                R.id.nav_settings -> {
                    navController.currentDestination?.let {
                        if(it.id != R.id.nav_settings)
                            navController.navigate(R.id.to_settings_from_right)
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The incoming context is replaced by the one Prefs.updateBaseContextLocale returns,
        // before the activity attaches it; newBase!! throws if the system passes null.
        super.attachBaseContext(Prefs.updateBaseContextLocale(newBase!!))
    }

    /**
     * A count of 0 hides the badge, and any other count shows it. For example, setBadge(3,
     * R.id.nav_message_list) shows 3 on the messages item.
     */
    fun setBadge(count: Int, itemId: Int) {
        binding.bottomNavigation.getOrCreateBadge(itemId).apply {
            isVisible = count != 0
            number = count
        }
    }
}
