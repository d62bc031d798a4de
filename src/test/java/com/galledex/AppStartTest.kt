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
import org.robolectric.Robolectric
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

/** The start (issue 11): launcher, site and today:// links, and the edition-load error. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {

    @After
    fun restoreHosts() {
        System.setProperty(StubServers.PROPERTY, servers.baseUrl())
    }

    @Test
    fun launcherIntentReachesMainScreenShowingHomeStories() {
        val screen = waitForMainScreen(start(resolve(launcher())).get(), 60_000)

        assertEquals(screen.describe(), "mainFragment", screen.destinations.first())
        assertTrue(screen.describe(), "New MRT line opens to commuters ahead of schedule" in screen.texts)
    }

    @Test
    fun siteLinkAndTodayLinkOpenTheirDestinations() {
        val activity = start(resolve(launcher())).get()
        waitForMainScreen(activity, 60_000)

        controller.newIntent(resolve(view("https://www.news-portal.example/business/start-ups-ai-assistants-small-businesses-1004")))
        assertTrue(read(activity, false).describe(), until(activity) {
            val home = tab(activity, Page.HOME)
            home.currentDestination?.id == R.id.articleFragment && home.currentBackStackEntry?.arguments?.getString("id") == "1004"
        })

        controller.newIntent(resolve(view("today://www.news-portal.example/games")))
        assertTrue(read(activity, false).describe(), until(activity) {
            main(activity).binding!!.viewPager.currentItem == Page.GAMES.ordinal &&
                tab(activity, Page.GAMES).currentDestination?.id == R.id.gamesLandingFragment
        })
    }

    @Test
    fun editionLoadErrorRetryLoadsTheMainScreen() {
        val dialog = startWithEditionError()
        assertTrue(dialog.findViewById<View>(R.id.bt_refresh).isShown && dialog.findViewById<View>(R.id.bt_close).isShown)

        System.setProperty(StubServers.PROPERTY, servers.baseUrl())
        dialog.findViewById<View>(R.id.bt_refresh).performClick()

        val screen = waitForMainScreen(controller.get(), 60_000)
        assertEquals(screen.describe(), "mainFragment", screen.destinations.first())
    }

    @Test
    fun editionLoadErrorExitFinishesTheActivity() {
        startWithEditionError().findViewById<View>(R.id.bt_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().isFinishing)
    }

    private lateinit var controller: ActivityController<MainActivity>

    private fun start(intent: Intent): ActivityController<MainActivity> {
        DeviceOrderTodayApplication.storeStandInSdkConfig(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller
    }

    /** Starts with the stand-in that has no footer menu (the edition fetch fails); its dialog. */
    private fun startWithEditionError(): Dialog {
        System.setProperty(StubServers.PROPERTY, noFooterMenu.baseUrl())
        val activity = start(resolve(launcher())).get()
        assertTrue(until(activity) { ShadowDialog.getLatestDialog() is EditionLoadingErrorDialog })
        return ShadowDialog.getLatestDialog()
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)

    /** The activity that the manifest's intent filters give the intent, as a device resolves it. */
    private fun resolve(intent: Intent): Intent {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.queryIntentActivities(intent.setPackage(app.packageName), 0).single().activityInfo
        return intent.setClassName(info.packageName, info.name)
    }

    private fun main(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.fm_container)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /** The navigation host of a tab (the main screen's pager tags its pages f0..f4). */
    private fun tab(activity: FragmentActivity, page: Page) =
        NavHostFragment.findNavController(main(activity).childFragmentManager.findFragmentByTag("f${page.ordinal}")!!)

    /** Runs the main looper, its clock keeping pace, until the condition holds or 30 s have passed. */
    private fun until(activity: FragmentActivity, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
            val data = File(System.getProperty("project.dir", "."), "stubs/data").toPath()
            val copy = Files.createTempDirectory("stub-data")
            Files.list(data).forEach { Files.copy(it, copy.resolve(it.fileName)) }
            val menus = JsonParser.parseString(Files.readString(copy.resolve("menus.json"))).asJsonObject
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
