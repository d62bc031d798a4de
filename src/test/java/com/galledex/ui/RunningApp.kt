package com.galledex.ui

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galledex.DeviceOrderTodayApplication
import com.galledex.StartApp
import com.urbanairship.UAirship
import com.valnedor.mobilesso.MobileSsoManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as a user does in tests: MainActivity from the launcher intent on the stand-in
 * servers, the root destination, the views on screen, and waits (with a time limit) for the main
 * looper to bring what is awaited.
 */
object RunningApp {
    private var current: MainActivity? = null

    /**
     * Starts MainActivity from the launcher intent and waits for the main screen. The Airship
     * stand-in and the SSO client keep their instance in a static field, which outlives a test's
     * application; they are cleared so that this application starts as on a new device (its own
     * Airship, signed out).
     */
    fun start(): ActivityController<MainActivity> {
        UAirship::class.java.getDeclaredField("sharedAirship").apply { isAccessible = true }.set(null, null)
        MobileSsoManager.getInstance().token = null
        val app = RuntimeEnvironment.getApplication()
        DeviceOrderTodayApplication.storeStandInSdkConfig(app)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        check(StartApp.waitForMainScreen(controller.get(), 60_000).loaded) { "main screen not loaded" }
        current = controller.get()
        return controller
    }

    /**
     * Runs the main looper until condition holds, or fails after timeoutMs. Its clock moves on with
     * the real one, so the app's delays on the main thread (a debounce, a deferred delete) elapse.
     */
    fun idleUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; " + current?.let { "at ${destination(it)}, texts ${StartApp.read(it, false).texts}" }
            }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for ms of real time (for work that is awaited not to happen). */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The root graph's current destination, by its id name. */
    fun destination(activity: MainActivity): String? =
        activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }

    /** The fragment the root graph shows. */
    fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(activity.binding.fmContainer.id) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The first view with this id that is shown, or null. */
    fun <T : View> shown(activity: MainActivity, id: Int): T? = find(activity.window.decorView) { it.id == id && it.isShown }

    /** The first shown view with this id that takes clicks (a top bar's icon, not a copy of it that does nothing). */
    fun button(activity: MainActivity, id: Int): View =
        find(activity.window.decorView) { it.id == id && it.isShown && it.hasOnClickListeners() }!!

    /** The first shown TextView whose text is text, or null. */
    fun textView(root: View, text: String): TextView? =
        find(root) { it is TextView && it.isShown && it.text.toString() == text }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(view: View, match: (View) -> Boolean): T? {
        if (match(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) find<T>(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The dialog on screen, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}
