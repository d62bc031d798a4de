package com.galledex.ui.main

import com.galledex.OnStandInServers
import com.galledex.RunningApp
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.MainNavDirections
import com.galledex.DeviceOrderTodayApplication
import com.galledex.ui.main.tab.home.HomeFragmentDirections
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServers
import java.nio.file.Paths

/**
 * The error paths of the main screen through the running app: no connection, a page the site does
 * not know, an empty landing, the error screen and a link the site does not know.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "h1280dp")
class ErrorPathsTest : OnStandInServers() {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        activity = RunningApp.start()
    }

    private fun texts(view: View) = RunningApp.textsUnder(view)

    private fun screenTexts() = texts(activity.window.decorView)

    private fun root() = RunningApp.navHost(activity).navController

    /** Wi-Fi with or without internet, as the app's network checks read it. */
    private fun setOnline(online: Boolean) {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * No connection: the menu, opened with the device offline and the servers out of reach, shows the
     * error panel; back online, its Refresh loads the menu.
     */
    @Test
    fun offlineMenuOffersARefresh() {
        val port = java.net.URI(servers.baseUrl()).port
        setOnline(false)
        servers.stop()
        RunningApp.tapTab(activity, Page.MENU)
        val menu = RunningApp.tabScreen(activity, Page.MENU)!!
        RunningApp.idleUntil("error panel") { menu.view?.findViewById<View>(R.id.bt_refresh)?.isShown == true }

        servers = StubServers.start(Paths.get(System.getProperty("project.dir", "."), "stubs", "data"), port)
        setOnline(true)
        menu.requireView().findViewById<View>(R.id.bt_refresh).performClick()
        RunningApp.idleUntil("menu loaded") { texts(menu.requireView()).containsAll(listOf("Home", "World")) }
    }

    /** A topic the site does not know (404) gives way to the page-not-found screen with the top stories. */
    @Test
    fun unknownTopicOpensPageNotFound() {
        val stories = listOf("Heatwave pushes regional temperatures to record highs", "Central bank holds rates steady amid cooling inflation")
        // The top stories the screen lists are those the home tab has stored.
        val home = RunningApp.tabScreen(activity, Page.HOME)!!
        RunningApp.idleUntil("home top stories", under = home.view) { texts(home.requireView()).containsAll(stories) }
        val tab = RunningApp.tabNav(activity, Page.HOME)
        tab.navigate(HomeFragmentDirections.openTopicLanding("9999", false, false, false))
        RunningApp.idleUntil("page not found") { tab.currentDestination?.id == R.id.pageNotFoundFragment }

        val screen = RunningApp.tabScreen(activity, Page.HOME)!!
        // The four stories of the home landing's top stories component, the first on screen.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_top_stories)
        RunningApp.idleUntil("top stories", under = screen.view) {
            list.adapter?.itemCount == 4 && "New MRT line opens to commuters ahead of schedule" in texts(list)
        }
    }

    /** An empty landing: a topic with no stories shows its header and the no-results row. */
    @Test
    fun emptyTopicSaysItHasNoStories() {
        val tab = RunningApp.tabNav(activity, Page.HOME)
        tab.navigate(HomeFragmentDirections.openTopicLanding("3007", false, false, false))
        RunningApp.idleUntil("topic landing") { tab.currentDestination?.id == R.id.topicLandingFragment }

        val screen = RunningApp.tabScreen(activity, Page.HOME)!!
        RunningApp.idleUntil("no stories", under = screen.view) {
            texts(screen.requireView()).containsAll(listOf("Today in a minute", activity.getString(R.string.filter_no_results_message)))
        }
    }

    /** The error screen shows the panel of its error code; Refresh leaves it for the home tab. */
    @Test
    fun errorScreenShowsItsCodeAndRefreshGoesHome() {
        RunningApp.tapTab(activity, Page.LATEST_NEWS)
        val tab = RunningApp.tabNav(activity, Page.LATEST_NEWS)
        tab.navigate(MainNavDirections.openErrorFragment("400", true))
        RunningApp.idleUntil("error screen") {
            tab.currentDestination?.id == R.id.errorFragment &&
                screenTexts().containsAll(listOf(activity.getString(R.string.no_internet), activity.getString(R.string.connection_error_message)))
        }

        val error = RunningApp.tabScreen(activity, Page.LATEST_NEWS)!!
        error.requireView().findViewById<View>(R.id.bt_refresh).performClick()
        val pager = RunningApp.mainFragment(activity).requireView().findViewById<ViewPager2>(R.id.view_pager)
        RunningApp.idleUntil("home tab") { pager.currentItem == Page.HOME.ordinal }
    }

    /**
     * A site link the site does not know opens in the in-app web view. (The activity's own link
     * collector returns to the main screen at the same time, in either order, so the test records
     * the screens the link opened.)
     */
    @Test
    fun unknownLinkOpensInTheWebView() {
        val link = "https://www.news-portal.example/no/such/page"
        val opened = mutableListOf<String?>()
        root().addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("url")
        }
        RunningApp.openLink(activity, link)
        RunningApp.idleUntil("web view") { opened.isNotEmpty() }
        assertEquals(listOf(link), opened)
    }
}
