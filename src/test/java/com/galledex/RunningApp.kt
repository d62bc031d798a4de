package com.galledex

import android.app.Activity
import android.app.Dialog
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galledex.ui.MainActivity
import com.galledex.ui.authentication.defaultsignin.DefaultSignInFragment
import com.galledex.ui.authentication.login.LogInFragment
import com.galledex.ui.custom_view.BalloonTooltip
import com.galledex.ui.main.MainFragment
import com.galledex.ui.main.Page
import com.galledex.ui.main.details.article.ArticleFragment
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragment
import com.google.android.material.tabs.TabLayout
import com.sg.mc.android.itoday.R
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
 * servers, the destinations and views on screen, and waits (with a time limit) for the main
 * looper to bring what is awaited.
 */
object RunningApp {
    lateinit var controller: ActivityController<MainActivity>
    private var current: FragmentActivity? = null

    /** The activities the test started (start, launch, track), which end() destroys. */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Starts MainActivity by the launcher intent; with toMain, waits for the loaded main screen. The
     * Airship stand-in and the SSO client keep their instance in a static field, and the tooltips
     * their process-wide flags, which outlive a test's application; they are cleared so that this
     * application starts as on a new device (its own Airship, signed out, no tooltip pending).
     */
    fun start(toMain: Boolean = true): MainActivity {
        UAirship::class.java.getDeclaredField("sharedAirship").apply { isAccessible = true }.set(null, null)
        MobileSsoManager.getInstance().token = null
        BalloonTooltip.reset()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        DeviceOrderTodayApplication.storeStandInSdkConfig(app)
        controller = launch(MainActivity::class.java, launcher)
        val activity = controller.get()
        current = activity
        if (toMain) check(StartApp.waitForMainScreen(activity, 60_000).loaded) { "main screen not loaded\n" + describe(activity) }
        return activity
    }

    /** Starts an activity of the app by intent, as the system does; end() destroys it. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent): ActivityController<T> =
        track(Robolectric.buildActivity(type, intent).setup())

    /** An activity that the test takes through the lifecycle steps it needs itself; end() destroys it. */
    fun <T : Activity> track(controller: ActivityController<T>): ActivityController<T> = controller.also { started += it }

    /**
     * Ends what the test started: its activities are destroyed, the last started first, and with
     * them the work bound to their lifecycle; the windows still open (a dialog, a popup; Robolectric
     * removes only an activity's own) are closed, as the system closes the windows an activity leaves
     * behind. A late answer then finds no window on screen to lay out, and no frame of this test runs
     * in the next one, while Robolectric sets it up.
     */
    fun end() {
        val ending = started.asReversed().toList()
        started.clear()
        current = null
        ending.forEach { it.close() }
        if (ending.isEmpty()) return
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val remove = windows.javaClass.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
        (windows.javaClass.getMethod("getWindowViews").invoke(windows) as List<*>).forEach { remove.invoke(windows, it, true) }
    }

    /** Hands a link to the running activity, as the system does when a link opens the app. */
    fun openLink(activity: FragmentActivity, url: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName))
    }

    /**
     * Runs the main looper until value gives one (network answers arrive on other threads), or fails
     * after timeoutMs. Its clock moves on with the real one, so the app's delays on the main thread
     * (a debounce, a deferred delete, animations) elapse.
     */
    fun <T : Any> await(what: String, timeoutMs: Long = 20_000, state: () -> Any? = { current?.let { describe(it) } }, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runCatching(value).getOrNull()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (${timeoutMs / 1000} s)\n${state()}" }
            Thread.sleep(20)
        }
    }

    /** await for a condition; under names a view whose texts the failure shows. */
    fun idleUntil(what: String, timeoutMs: Long = 15_000, under: View? = null, condition: () -> Boolean) {
        await(what, timeoutMs, { current?.let { describe(it) } + (under?.let { "texts under the screen: " + textsUnder(it) } ?: "") }) { condition().takeIf { it } }
    }

    /** Runs the main looper for ms of real time (for work that is awaited not to happen). */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun describe(activity: FragmentActivity) = StartApp.read(activity, false).describe()

    /** The destinations and texts on screen (StartApp.read). */
    fun onScreen(activity: FragmentActivity) = StartApp.read(activity, true)

    /** The destinations of the visible navigation hosts, root graph first. */
    fun destinations(activity: FragmentActivity) = StartApp.read(activity, false).destinations

    /** The texts on screen. */
    fun texts(activity: FragmentActivity) = StartApp.read(activity, false).texts

    /** The root graph's current destination, by its id name. */
    fun destination(activity: MainActivity): String? =
        activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }

    /** The fragment the root graph shows. */
    fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(activity.binding.fmContainer.id) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Every fragment of the activity, shown or not. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** The fragment of type T that is shown, in any navigation host. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        shownFragments(activity.supportFragmentManager.fragments).firstNotNullOfOrNull { it as? T }

    fun shownFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isVisible && it.view?.isShown == true }.flatMap { listOf(it) + shownFragments(it.childFragmentManager.fragments) }

    /** The first view with this id that is shown, or null. */
    fun <T : View> shown(activity: FragmentActivity, id: Int): T? = find(activity.window.decorView) { it.id == id && it.isShown }

    /** The first shown view with this id that takes clicks (a top bar's icon, not a copy of it that does nothing). */
    fun button(activity: FragmentActivity, id: Int): View =
        find(activity.window.decorView) { it.id == id && it.isShown && it.hasOnClickListeners() }!!

    /** The first shown TextView under root whose text is text, or null. */
    fun textView(root: View, text: String): TextView? =
        find(root) { it is TextView && it.isShown && it.text.toString().trim() == text }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(view: View, match: (View) -> Boolean): T? {
        if (match(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) find<T>(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The texts of the TextViews shown under view, on screen or scrolled off it. */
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

    /** Taps the shown view with text: the nearest view that listens for taps, as a finger would. */
    fun clickText(root: View, text: String) {
        val shown = checkNotNull(textView(root, text)) { "no view shows \"$text\"" }
        var view: View? = shown
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap on \"$text\" (${generateSequence(shown as View?) { it.parent as? View }.joinToString(" < ") { it.javaClass.simpleName }})" }
            .performClick()
    }

    /** The dialog on screen, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps a bottom tab of the main screen. */
    fun tapTab(activity: FragmentActivity, page: Page) {
        mainFragment(activity).requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(page.ordinal)!!.view.performClick()
    }

    /** Taps the Menu tab, then an item of the menu by its words, as a user does; the menu tab then shows what it opens. */
    fun tapMenuItem(activity: FragmentActivity, item: String) {
        tapTab(activity, Page.MENU)
        val menu = await("the menu") { tabScreen(activity, Page.MENU)?.view?.takeIf { textView(it, item) != null } }
        clickText(menu, item)
    }

    /** On the sign-in screen the app shows, signs in by e-mail (as the stand-in's test user unless told). */
    fun signIn(activity: FragmentActivity, email: String = "test.user@example.com", password: String = "Stub-Passw0rd") {
        await("the sign-in screen") { shown<DefaultSignInFragment>(activity) }.binding!!.loginWithYourMail.performClick()
        val login = await("the log-in screen") { shown<LogInFragment>(activity) }.binding!!
        login.emailLayout.setText(email)
        login.passwordLayout.setText(password)
        login.signInButton.performClick()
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

    /** On the home tab, a section tab ("Singapore" unless told), then the story card of the article with this title. */
    fun openArticleFromHome(activity: FragmentActivity, title: String, section: String = "Singapore"): ArticleFragment {
        val tab = generateSequence<View>(textView(activity.window.decorView, section)) { it.parent as? View }.first { it is TabLayout.TabView }
        tab.performClick()
        val card = await("the story card") {
            val section = fragments(activity).filterIsInstance<SectionLandingFragment>().firstOrNull { it.isResumed }
            section?.view?.let { textView(it, title) }
        }
        (card.parent as View).findViewById<View>(R.id.content_layout).performClick()
        return await("the article") { shownArticle(activity)?.takeIf { it.articleAdapter.currentList.isNotEmpty() } }
    }

    fun shownArticle(activity: FragmentActivity) =
        fragments(activity).filterIsInstance<ArticleFragment>().firstOrNull { it.isResumed && it.isCurrentlyShownToUserFromSwipe }

    /** The texts of every row of the article's list, row by row, scrolling through it as a reader does. */
    fun rows(article: ArticleFragment): List<Pair<RecyclerView.ViewHolder, List<String>>> = rows(article.binding!!.storyDetails)

    /** The texts of every row of a list on screen, row by row, scrolling through it as a reader does. */
    fun rows(list: RecyclerView): List<Pair<RecyclerView.ViewHolder, List<String>>> = rows(list) { it to textsUnder(it.itemView) }

    /** What read gives on every row of a list on screen, read while the row is in view, scrolling through the list. */
    fun <T : Any> rows(list: RecyclerView, read: (RecyclerView.ViewHolder) -> T?): List<T> {
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position)?.let(read)
        }
    }
}
