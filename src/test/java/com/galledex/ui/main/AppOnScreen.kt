package com.galledex.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.robolectric.android.controller.ActivityController
import com.galledex.DeviceOrderTodayApplication
import com.galledex.StartApp
import com.sg.mc.android.itoday.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The running app for the screen tests: started by its launcher intent, read and driven as a user does. */
object AppOnScreen {

    private lateinit var controller: ActivityController<Activity>

    /** Hands a link to the running activity, as the system does when a link opens the app. */
    fun openLink(activity: FragmentActivity, url: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName))
    }

    /** Starts MainActivity by the launcher intent; with [toMain], waits for the loaded main screen. */
    fun start(toMain: Boolean = true): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        DeviceOrderTodayApplication.storeStandInSdkConfig(app)
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup()
        val activity = controller.get() as FragmentActivity
        if (toMain) check(StartApp.waitForMainScreen(activity, timeoutMs = 30_000).loaded) { describe(activity) }
        return activity
    }

    /** Runs the main looper until [condition] holds (network answers arrive on other threads), or fails. */
    fun waitFor(activity: FragmentActivity, what: String, timeoutMs: Long = 15_000, under: View? = null, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The looper's clock moves with the time waited, so delayed posts and animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "$what: not within ${timeoutMs}ms\n" + describe(activity) + (under?.let { "texts under the screen: " + textsUnder(it) } ?: "")
            }
            Thread.sleep(20)
        }
    }

    fun describe(activity: FragmentActivity) = StartApp.read(activity, false).describe()

    /** The destinations of the visible navigation hosts, root graph first. */
    fun destinations(activity: FragmentActivity) = StartApp.read(activity, false).destinations

    /** The texts on screen. */
    fun texts(activity: FragmentActivity) = StartApp.read(activity, false).texts

    /** The texts of the TextViews shown under [view], on screen or scrolled off it. */
    fun textsUnder(view: View): List<String> {
        val out = mutableListOf<String>()
        fun visit(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return out
    }

    /** The first shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString().trim() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown view with [text]: the nearest view that listens for taps, as a finger would. */
    fun clickText(root: View, text: String) {
        val shown = checkNotNull(viewWithText(root, text)) { "no view shows \"$text\"" }
        var view: View? = shown
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap on \"$text\" (${generateSequence(shown as View?) { it.parent as? View }.joinToString(" < ") { it.javaClass.simpleName }})" }
            .performClick()
    }

    /** Taps a bottom tab of the main screen. */
    fun tapTab(activity: FragmentActivity, page: Page) {
        mainFragment(activity).requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(page.ordinal)!!.view.performClick()
    }

    fun mainFragment(activity: FragmentActivity): MainFragment =
        navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment

    fun navHost(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /** The navigation host of a main-screen tab, once the pager has made it. */
    fun tabHost(activity: FragmentActivity, page: Page): NavHostFragment {
        val main = mainFragment(activity)
        val pager = main.requireView().findViewById<ViewPager2>(R.id.view_pager)
        val id = pager.adapter!!.getItemId(page.ordinal)
        return main.childFragmentManager.findFragmentByTag("f$id") as NavHostFragment
    }

    fun tabNav(activity: FragmentActivity, page: Page): NavController = tabHost(activity, page).navController

    /** The fragment a tab shows now. */
    fun tabScreen(activity: FragmentActivity, page: Page): Fragment? =
        tabHost(activity, page).childFragmentManager.primaryNavigationFragment

    fun name(activity: FragmentActivity, id: Int?): String? = id?.let { activity.resources.getResourceEntryName(it) }
}
