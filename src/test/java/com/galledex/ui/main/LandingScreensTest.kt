package com.galledex.ui.main

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.galledex.DeviceOrderTodayApplication
import com.galledex.ui.main.details.article.ArticleFragmentArgs
import com.galledex.ui.main.tab.home.HomeFragmentDirections
import com.galledex.ui.main.tab.home.HomePagerAdapter
import com.galledex.ui.main.tab.menu.MenuFragmentDirections
import com.galledex.ui.main.topic_landing.TopicLandingFragment
import com.google.android.material.tabs.TabLayout
import com.sg.mc.android.itoday.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServers

/**
 * The landings behind the menu tab and the home pager, through the running app (jobs 15, 17 to 20,
 * 24 and 25): each opened by the app's own action, showing its stand-in data, its main control
 * doing what the code says.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "h1280dp")
class LandingScreensTest {

    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = StubServers.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            servers.stop()
        }
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        activity = AppOnScreen.start()
    }

    private fun texts(view: View) = AppOnScreen.textsUnder(view)

    private fun root() = AppOnScreen.navHost(activity).navController

    /** The menu tab, once it shows the stand-in's main menu. */
    private fun openMenu(): Fragment {
        AppOnScreen.tapTab(activity, Page.MENU)
        val menu = AppOnScreen.tabScreen(activity, Page.MENU)!!
        AppOnScreen.waitFor(activity, "main menu") { texts(menu.requireView()).containsAll(listOf("Home", "Watch", "World", "Mei Lin Tan")) }
        return menu
    }

    /** Jobs 17 and 15: the menu tab lists the main menu; a section opens its landing with its stories. */
    @Test
    fun menuOpensASectionLanding() {
        AppOnScreen.clickText(openMenu().requireView(), "World")
        val tab = AppOnScreen.tabNav(activity, Page.MENU)
        AppOnScreen.waitFor(activity, "section landing") { tab.currentDestination?.id == R.id.sectionLandingFragment }

        val section = AppOnScreen.tabScreen(activity, Page.MENU)!!
        AppOnScreen.waitFor(activity, "World stories") {
            texts(section.requireView()).containsAll(
                listOf("Heatwave pushes regional temperatures to record highs", "Chip makers expand regional factories as demand rebounds")
            )
        }
    }

    /** Job 24: the menu's author item opens the author's site page in the in-app web view; back closes it. */
    @Test
    fun menuAuthorItemOpensTheWebView() {
        AppOnScreen.clickText(openMenu().requireView(), "Mei Lin Tan")
        AppOnScreen.waitFor(activity, "web view") { root().currentDestination?.id == R.id.webViewFragment }
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith(activity.getString(R.string.base_url) + "/node/2001"))

        activity.onBackPressedDispatcher.onBackPressed()
        AppOnScreen.waitFor(activity, "main screen again") { root().currentDestination?.id == R.id.mainFragment }
    }

    /** Job 18: the discover landing shows its landing's stories; a story opens its article. */
    @Test
    fun discoverShowsItsLanding() {
        openMenu()
        val tab = AppOnScreen.tabNav(activity, Page.MENU)
        tab.navigate(MenuFragmentDirections.openDiscoverLanding("101"))
        AppOnScreen.waitFor(activity, "discover") { tab.currentDestination?.id == R.id.discoverFragment }

        val discover = AppOnScreen.tabScreen(activity, Page.MENU)!!
        val story = "New MRT line opens to commuters ahead of schedule"
        AppOnScreen.waitFor(activity, "discover stories") { story in texts(discover.requireView()) }
        AppOnScreen.clickText(discover.requireView(), story)
        AppOnScreen.waitFor(activity, "article opened") { tab.currentDestination?.id == R.id.articleFragment }
        assertEquals("1001", ArticleFragmentArgs.fromBundle(tab.currentBackStackEntry!!.arguments!!).id)
    }

    /**
     * Jobs 19 and 25: the Economy page of the home pager is its topic landing with the topic's three
     * stories; Sort & Filter opens the filter screen, and applying "Articles" leaves the two articles.
     */
    @Test
    fun topicLandingSortsAndFilters() {
        val home = AppOnScreen.tabScreen(activity, Page.HOME)!!.requireView()
        home.findViewById<TabLayout>(R.id.home_tab_layout).getTabAt(3)!!.view.performClick()
        val pager = home.findViewById<ViewPager>(R.id.home_view_pager)
        AppOnScreen.waitFor(activity, "Economy page") { pager.currentItem == 3 }
        val topic = (pager.adapter as HomePagerAdapter).instantiateItem(pager, 3) as TopicLandingFragment
        AppOnScreen.waitFor(activity, "Economy stories") {
            texts(topic.requireView()).containsAll(listOf("3 results", "Money Talks: What the rate decision means for you"))
        }

        AppOnScreen.clickText(topic.requireView(), "Sort & Filter")
        AppOnScreen.waitFor(activity, "filter screen") { root().currentDestination?.id == R.id.sortFilterFragment }
        val filters = activity.findViewById<View>(R.id.rv_sort_filters)
        AppOnScreen.waitFor(activity, "filters") { texts(filters).containsAll(listOf("Articles", "Videos", "Singapore", "World")) }
        AppOnScreen.clickText(filters, "Articles")
        activity.findViewById<View>(R.id.bt_apply).performClick()

        AppOnScreen.waitFor(activity, "filtered topic") {
            root().currentDestination?.id == R.id.mainFragment && "2 results" in texts(topic.requireView()) &&
                "Money Talks: What the rate decision means for you" !in texts(topic.requireView())
        }
    }

    /** Job 20: the author landing (an article byline's action) shows the author's header with the follow control. */
    @Test
    fun authorLandingShowsTheAuthorsStories() {
        val tab = AppOnScreen.tabNav(activity, Page.HOME)
        tab.navigate(HomeFragmentDirections.openAuthorLanding("2001"))
        AppOnScreen.waitFor(activity, "author landing") { tab.currentDestination?.id == R.id.authorLandingFragment }

        val author = AppOnScreen.tabScreen(activity, Page.HOME)!!
        AppOnScreen.waitFor(activity, "author header", under = author.view) {
            texts(author.requireView()).containsAll(listOf("Mei Lin Tan", "Transport and city life", "Follow"))
        }
    }
}
