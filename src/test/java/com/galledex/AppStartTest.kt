package com.galledex

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galledex.StartApp.Companion.read
import com.galledex.StartApp.Companion.waitForMainScreen
import com.galledex.ui.MainActivity
import com.galledex.ui.dialog.EditionLoadingErrorDialog
import com.galledex.ui.main.MainFragment
import com.galledex.ui.main.Page
import com.google.gson.JsonParser
import com.sg.mc.android.itoday.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The start: launcher, site and today:// links, and the edition-load error. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {

    @After
    fun restoreHosts() {
        // RunningApp.end destroys what the test launched. The property is then reset because the
        // edition-error tests point it at the server without the footer menu.
        RunningApp.end()
        System.setProperty(StubServers.PROPERTY, servers.baseUrl())
    }

    @Test
    fun launcherIntentReachesMainScreenShowingHomeStories() {
        // Waits up to 60 s. describe() is the failure message, so a failed check shows what was on
        // screen.
        val screen = waitForMainScreen(start(resolve(launcher())).get(), 60_000)

        // destinations lists the root graph first, so mainFragment must be the root screen.
        assertEquals(screen.describe(), "mainFragment", screen.destinations.first())
        assertTrue(screen.describe(), "New MRT line opens to commuters ahead of schedule" in screen.texts)
    }

    @Test
    fun siteLinkAndTodayLinkOpenTheirDestinations() {
        val activity = start(resolve(launcher())).get()
        waitForMainScreen(activity, 60_000)

        // newIntent hands the link to the activity that is already running, as the system does
        // when the app is open.
        controller.newIntent(resolve(view("https://www.news-portal.example/business/start-ups-ai-assistants-small-businesses-1004")))
        // The article link must land on the home tab's articleFragment, with its id argument taken
        // from the number at the end of the link.
        assertTrue(read(activity, false).describe(), until(activity) {
            val home = tab(activity, Page.HOME)
            home.currentDestination?.id == R.id.articleFragment && home.currentBackStackEntry?.arguments?.getString("id") == "1004"
        })

        controller.newIntent(resolve(view("today://www.news-portal.example/games")))
        assertTrue(read(activity, false).describe(), until(activity) {
            // The games link must both switch the pager to the games page and leave that tab on
            // its landing screen.
            main(activity).binding!!.viewPager.currentItem == Page.GAMES.ordinal &&
                tab(activity, Page.GAMES).currentDestination?.id == R.id.gamesLandingFragment
        })
    }

    /** A today:// link to the minute tab on a running app shows its cards, and the next link still opens its tab. */
    @Test
    fun todayLinkToTheMinuteTabThenHomeOnARunningApp() {
        // Unlike start() in this class, RunningApp.start waits for the loaded main screen before
        // it returns.
        val activity = RunningApp.start()

        RunningApp.openLink(activity, "today://www.news-portal.example/minute")
        RunningApp.idleUntil("the minute cards") {
            main(activity).binding!!.viewPager.currentItem == Page.MINUTE.ordinal && "New MRT line opens today" in RunningApp.texts(activity)
        }

        RunningApp.openLink(activity, "today://www.news-portal.example/home")
        RunningApp.idleUntil("home again") { main(activity).binding!!.viewPager.currentItem == Page.HOME.ordinal }
    }

    /** A cold start with a today:// link opens that tab; the other tabs keep their own screens. */
    @Test
    fun coldStartWithATodayLinkOpensOnlyThatTab() {
        val activity = start(resolve(view("today://www.news-portal.example/menu"))).get()
        waitForMainScreen(activity, 60_000)

        // The start screen expected on each tab. All of them must hold, so opening the menu tab
        // must push nothing onto another tab's stack.
        val starts = mapOf(Page.HOME to R.id.homeFragment, Page.LATEST_NEWS to R.id.latestNewsFragment, Page.MINUTE to R.id.minutesFragment,
            Page.GAMES to R.id.gamesLandingFragment, Page.MENU to R.id.menuFragment)
        // until treats an exception in the condition as not yet, which covers a tab fragment that
        // is not made yet, where findFragmentByTag(...)!! would throw.
        assertTrue(read(activity, false).describe(), until(activity) {
            main(activity).binding!!.viewPager.currentItem == Page.MENU.ordinal &&
                starts.all { (page, start) -> tab(activity, page).currentDestination?.id == start }
        })
    }

    /**
     * Site links open their screens every time: a topic link as the launch intent on the
     * home tab; then, on the running app, author links and links to pages the app does not have
     * (the web view), one after the other, each screen staying once opened.
     */
    @Test
    fun siteLinksOpenTheirScreensFromAColdStartAndOnTheRunningApp() {
        val activity = start(resolve(view("https://www.news-portal.example/topic/climate"))).get()
        waitForMainScreen(activity, 60_000)
        // The topic screen must be on the home tab's stack with the topicId argument the test
        // expects.
        RunningApp.idleUntil("the topic on the home tab") {
            val home = tab(activity, Page.HOME)
            home.currentDestination?.id == R.id.topicLandingFragment && home.currentBackStackEntry?.arguments?.getString("topicId") == "3001"
        }

        // Three rounds show that the second and third delivery of the same two links still open
        // their screens, not only the first.
        repeat(3) {
            controller.newIntent(resolve(view("https://www.news-portal.example/author/mei-lin-tan")))
            RunningApp.idleUntil("the author's page") {
                RunningApp.destination(activity) == "mainGraphAuthorLandingFragment" && "Mei Lin Tan" in RunningApp.texts(activity)
            }
            // Idling another 500 ms and checking again shows that the screen stays, rather than
            // being replaced by a later navigation.
            RunningApp.idleFor(500)
            assertEquals("mainGraphAuthorLandingFragment", RunningApp.destination(activity))

            controller.newIntent(resolve(view("https://www.news-portal.example/no/such/page")))
            RunningApp.idleUntil("the web view") { RunningApp.destination(activity) == "webViewFragment" }
            RunningApp.idleFor(500)
            assertEquals("webViewFragment", RunningApp.destination(activity))
        }
    }

    @Test
    fun editionLoadErrorRetryLoadsTheMainScreen() {
        val dialog = startWithEditionError()
        // Both the retry and the close button must be visible.
        assertTrue(dialog.findViewById<View>(R.id.bt_refresh).isShown && dialog.findViewById<View>(R.id.bt_close).isShown)

        // The property is switched back to the full server before the tap, so the retry's fetch
        // can succeed.
        System.setProperty(StubServers.PROPERTY, servers.baseUrl())
        dialog.findViewById<View>(R.id.bt_refresh).performClick()

        // The same activity reaches the main screen after the retry, with no new launch.
        val screen = waitForMainScreen(controller.get(), 60_000)
        assertEquals(screen.describe(), "mainFragment", screen.destinations.first())
    }

    @Test
    fun editionLoadErrorExitFinishesTheActivity() {
        startWithEditionError().findViewById<View>(R.id.bt_close).performClick()
        // Drains the main looper so any work queued by the click has run before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().isFinishing)
    }

    /**
     * Set by start(). Later newIntent calls and reads of the activity go through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun start(intent: Intent): ActivityController<MainActivity> {
        DeviceOrderTodayApplication.storeStandInSdkConfig(RuntimeEnvironment.getApplication())
        // RunningApp.launch registers the activity, so RunningApp.end in restoreHosts destroys it.
        controller = RunningApp.launch(MainActivity::class.java, intent)
        return controller
    }

    /** Starts with the stand-in that has no footer menu (the edition fetch fails); its dialog. */
    private fun startWithEditionError(): Dialog {
        // Set before launch, so the app fetches its start data from the server without the footer
        // menu.
        System.setProperty(StubServers.PROPERTY, noFooterMenu.baseUrl())
        val activity = start(resolve(launcher())).get()
        // The dialog appears only after the failed fetch comes back, so the looper is pumped until
        // it is the latest dialog.
        assertTrue(until(activity) { ShadowDialog.getLatestDialog() is EditionLoadingErrorDialog })
        return ShadowDialog.getLatestDialog()
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /**
     * The intent carries CATEGORY_BROWSABLE like a link tapped in a browser, so only filters that
     * declare that category can match it.
     */
    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)

    /** The activity that the manifest's intent filters give the intent, as a device resolves it. */
    private fun resolve(intent: Intent): Intent {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to this app. single() fails the test unless exactly one
        // activity matches, so the manifest must route each test intent to exactly one.
        val info = app.packageManager.queryIntentActivities(intent.setPackage(app.packageName), 0).single().activityInfo
        return intent.setClassName(info.packageName, info.name)
    }

    /**
     * fm_container holds the root navigation host. Its primary navigation fragment must be the
     * MainFragment with the tab pager, or the cast fails.
     */
    private fun main(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.fm_container)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /** The navigation host of a tab (the main screen's pager tags its pages f0..f4). */
    private fun tab(activity: FragmentActivity, page: Page) =
        NavHostFragment.findNavController(main(activity).childFragmentManager.findFragmentByTag("f${page.ordinal}")!!)

    /** Runs the main looper, its clock keeping pace, until the condition holds or 30 s have passed. */
    private fun until(activity: FragmentActivity, condition: () -> Boolean): Boolean {
        // A wall-clock deadline. Each pass moves the looper's clock by 100 ms, and the sleep lets
        // other threads deliver their results.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A finishing activity never counts as arrived, and an exception thrown by the
            // condition counts as not yet.
            if (!activity.isFinishing && runCatching(condition).getOrDefault(false)) return true
            Thread.sleep(100)
        }
        return false
    }

    companion object {
        private lateinit var servers: StubServers
        private lateinit var noFooterMenu: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            // project.dir falls back to the working directory when it is not set.
            val data = File(System.getProperty("project.dir", "."), "stubs/data").toPath()
            // The data is copied to a temp directory, so the edit below leaves the shared files
            // untouched.
            val copy = Files.createTempDirectory("stub-data")
            Files.list(data).forEach { Files.copy(it, copy.resolve(it.fileName)) }
            val menus = JsonParser.parseString(Files.readString(copy.resolve("menus.json"))).asJsonObject
            // This entry is the only difference between the two servers' data.
            menus.remove("mobile-footer-menu")
            Files.writeString(copy.resolve("menus.json"), menus.toString())
            noFooterMenu = StubServers.start(copy, 0)
            servers = StubServers.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            servers.stop()
            noFooterMenu.stop()
        }
    }
}
