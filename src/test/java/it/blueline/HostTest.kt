package it.blueline

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import hrserver.HrServer
import it.blueline.api.ClientApi
import it.blueline.main.MainActivity
import java.nio.file.Path
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The texts shown on screen, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * What the tests share: the back-end replacement of stubs/ on a free port, with ClientApi pointed
 * at it, and ways to wait for its answers and to read the screens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class HostTest {
    lateinit var server: HrServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // lifecycle keeps its AndroidViewModelFactory, and so the Application of the first test, in a
        // static field: a phone has one Application, the host a new one for every test
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        serve(Path.of("stubs/server/data.tsv"), 1000)
    }

    /** Starts the back-end replacement on the data file and points ClientApi at it. */
    fun serve(data: Path, requestsPerMinute: Int) {
        server = HrServer(data, requestsPerMinute)
        server.start(0)
        online(true)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper, where Retrofit answers and animations end, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Logs in at the back end and keeps the session, as LoginViewModel does. */
    fun signIn(user: String = "ion.popescu", password: String = "parola123"): String {
        val response = ClientApi.getService("").login(user, Prefs.getPasswordHidden(password), "", 7, "A").execute()
        Prefs.login(response.body()!!.data, user, password, true)
        return Prefs.userToken
    }

    fun nav(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment).navController

    fun at(activity: FragmentActivity) = nav(activity).currentDestination?.id

    /** The screen (fragment) that navigation shows now. */
    fun screen(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> find(activity: FragmentActivity, id: Int): T = screen(activity).requireView().findViewById(id)

    fun dialog(activity: FragmentActivity, tag: String): Dialog =
        (screen(activity).childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!

    /** The MainActivity that startMain opened, to pause, resume or recreate it as a phone does. */
    lateinit var main: ActivityController<MainActivity>

    /** Opens MainActivity and waits for the home data. */
    fun startMain(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        waitFor("home data") { loaded(activity) }
        return activity
    }

    /** Points ClientApi at a port where nothing answers (a network error), or back at the server. */
    fun online(on: Boolean) {
        System.setProperty("blueline.api.url", if (on) "http://localhost:${server.port()}/" else "http://localhost:1/")
    }

    /** Logs in and opens MainActivity on a tab. */
    fun signedInAt(item: Int): MainActivity {
        signIn()
        return startMain().also { tab(it, item) }
    }

    /** Taps a view that starts a request (or opens a screen that does) and waits for its answer. */
    fun open(activity: FragmentActivity, id: Int) {
        click(activity, id)
        waitFor("the answer") { loaded(activity) }
    }

    /** Selects a tab of MainActivity and waits for its data. */
    fun tab(activity: FragmentActivity, item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        waitFor("the tab") { at(activity) == item && loaded(activity) }
    }

    /** Waits for the activity to start another one. */
    fun starts(activity: Activity, started: Class<*>) = waitFor(started.simpleName) {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == started.name
    }

    /** A time of today, minutes after midnight, as the app sends it. */
    fun today(minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
    }.timeInMillis

    /** A row of a list screen, scrolled into view once the screen has its data. */
    fun row(activity: FragmentActivity, id: Int, position: Int): View {
        val list = find<RecyclerView>(activity, id)
        list.scrollToPosition(position)
        var row: View? = null
        waitFor("row $position") { loaded(activity) && list.findViewHolderForAdapterPosition(position)?.itemView.also { row = it } != null }
        return row!!
    }

    fun <T> rows(activity: FragmentActivity, id: Int, read: (View) -> T): List<T> =
        (0 until find<RecyclerView>(activity, id).adapter!!.itemCount).map { read(row(activity, id, it)) }

    fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** No request runs on the screen (its progress bar, where it has one, is gone). */
    fun loaded(activity: FragmentActivity) = screen(activity).view?.findViewById<View>(R.id.progress_bar)?.visibility != View.VISIBLE

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun click(activity: FragmentActivity, id: Int) = click(find(activity, id))

    /** Chooses a date (month 1 to 12) in the picker that the view opens. */
    fun pickDate(view: View, year: Int, month: Int, day: Int) {
        click(view)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    fun pickTime(view: View, hour: Int, minute: Int) {
        click(view)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** Presses back and lets the main looper run, as a phone does. */
    fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Taps the view as a user can: scrolled into view where it scrolls, and only when it is then wholly on
     * screen at the height that its layout asks for.
     */
    fun click(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val shown = Rect()
        val wanted = when (view.layoutParams?.height) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
                view.requestLayout()
                view.measuredHeight
            }
            ViewGroup.LayoutParams.MATCH_PARENT, null -> view.height
            else -> view.layoutParams.height
        }
        if (!view.getGlobalVisibleRect(shown) || shown.width() != view.width || shown.height() != view.height || view.height < wanted)
            throw AssertionError("${view.resources.getResourceEntryName(view.id)} is not wholly on screen: shown $shown of ${view.width}x$wanted")
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
