package com.galledex.ui.main.tab

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galledex.DeviceOrderTodayApplication
import com.galledex.StartApp
import com.galledex.ui.main.Page
import com.google.android.material.tabs.TabLayout
import com.sg.mc.android.itoday.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app started from its launcher intent on the stand-in servers, for tests of the tab screens. */
object RunningApp {

    fun start(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        DeviceOrderTodayApplication.storeStandInSdkConfig(app)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup().get() as FragmentActivity
        check(StartApp.waitForMainScreen(activity, 60_000).loaded) { "main screen not loaded" }
        return activity
    }

    /** Taps the tab of the page, as a user does. */
    fun selectTab(activity: FragmentActivity, page: Page) {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(page.ordinal)!!.view.performClick()
    }

    /** Runs the main looper, its clock keeping pace, until condition gives a value or the time limit. */
    fun <T : Any> await(what: String, timeoutMs: Long = 20_000, state: () -> Any? = { "" }, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what within ${timeoutMs / 1000} s ${state()}" }
            Thread.sleep(20)
        }
    }

    /** The destinations and texts on screen (StartApp.read). */
    fun screen(activity: FragmentActivity) = StartApp.read(activity, true)

    /** The fragment of type T that is shown, in any navigation host. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        shownFragments(activity.supportFragmentManager.fragments).firstNotNullOfOrNull { it as? T }

    fun shownFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isVisible && it.view?.isShown == true }.flatMap { listOf(it) + shownFragments(it.childFragmentManager.fragments) }
}
