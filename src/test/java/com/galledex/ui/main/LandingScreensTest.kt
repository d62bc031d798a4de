package com.galledex.ui.main

import com.galledex.OnStandInServers
import com.galledex.RunningApp
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galledex.DeviceOrderTodayApplication
import com.galledex.content.model.Menu
import com.galledex.content.model.SurpriseMeComponent
import com.galledex.ui.main.details.article.ArticleFragmentArgs
import com.galledex.ui.main.tab.discover.DiscoverViewModel
import com.galledex.ui.main.tab.home.HomeFragmentDirections
import com.galledex.ui.main.tab.home.HomePagerAdapter
import com.galledex.ui.main.topic_landing.TopicLandingFragment
import com.galledex.ui.main.user_info.FeedbackViewModel
import com.google.android.material.tabs.TabLayout
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The landings behind the menu tab and the home pager, through the running app: each opened by
 * the app's own action, showing its stand-in data, its main control doing what the code says.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "h1280dp")
class LandingScreensTest : OnStandInServers() {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        activity = RunningApp.start()
    }

    private fun texts(view: View) = RunningApp.textsUnder(view)

    private fun root() = RunningApp.navHost(activity).navController

    /** The menu tab, once it shows the stand-in's main menu. */
    private fun openMenu(): Fragment {
        RunningApp.tapTab(activity, Page.MENU)
        val menu = RunningApp.tabScreen(activity, Page.MENU)!!
        RunningApp.idleUntil("main menu") { texts(menu.requireView()).containsAll(listOf("Home", "Watch", "World", "Mei Lin Tan")) }
        return menu
    }

    /** The menu tab lists the main menu; a section opens its landing with its stories. */
    @Test
    fun menuOpensASectionLanding() {
        RunningApp.clickText(openMenu().requireView(), "World")
        val tab = RunningApp.tabNav(activity, Page.MENU)
        RunningApp.idleUntil("section landing") { tab.currentDestination?.id == R.id.sectionLandingFragment }

        val section = RunningApp.tabScreen(activity, Page.MENU)!!
        RunningApp.idleUntil("World stories") {
            texts(section.requireView()).containsAll(
                listOf("Heatwave pushes regional temperatures to record highs", "Chip makers expand regional factories as demand rebounds")
            )
        }
    }

    /** The menu's author item opens the author's site page in the in-app web view; back closes it. */
    @Test
    fun menuAuthorItemOpensTheWebView() {
        RunningApp.clickText(openMenu().requireView(), "Mei Lin Tan")
        RunningApp.idleUntil("web view") { root().currentDestination?.id == R.id.webViewFragment }
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith(activity.getString(R.string.base_url) + "/node/2001"))

        activity.onBackPressedDispatcher.onBackPressed()
        RunningApp.idleUntil("main screen again") { root().currentDestination?.id == R.id.mainFragment }
    }

    /**
     * The menu's Discover opens the discover landing; "Surprise me" opens a
     * recommended story in the web view; a recommended card's options send "show me more" feedback
     * once signed in, and feedback on two cards in a row keeps both; a story opens its article.
     */
    @Test
    fun discoverShowsItsLanding() {
        RunningApp.tapMenuItem(activity, "Discover")
        val tab = RunningApp.tabNav(activity, Page.MENU)
        RunningApp.idleUntil("discover") { tab.currentDestination?.id == R.id.discoverFragment }
        val discover = RunningApp.tabScreen(activity, Page.MENU)!!
        val story = "New MRT line opens to commuters ahead of schedule"
        RunningApp.idleUntil("discover stories") { texts(discover.requireView()).containsAll(listOf(story, "Surprise me")) }
        // The banner shows before its stories (a widget that loads after the landing's rows); until then a tap does nothing.
        RunningApp.idleUntil("the surprise me stories") {
            ViewModelProvider(discover)[DiscoverViewModel::class.java].components.value?.first.orEmpty().filterIsInstance<SurpriseMeComponent>().any { it.articles.isNotEmpty() }
        }

        RunningApp.clickText(discover.requireView(), "Surprise me")
        RunningApp.idleUntil("web view") { root().currentDestination?.id == R.id.webViewFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        val card = RunningApp.await("a recommended card") { RunningApp.textView(discover.requireView(), "Heatwave pushes regional temperatures to record highs") }
        (card.parent as View).findViewById<View>(R.id.iv_options).performClick()
        RunningApp.clickText(shadowOf(activity.application).latestPopupWindow.contentView, "Show me more like this")
        RunningApp.signIn(activity)
        RunningApp.idleUntil("feedback sent") { "We will show you more stories like this" in RunningApp.texts(activity) }
        // Feedback on a second card, given before the first card's is answered, is kept as well.
        fun options(root: View, title: String) = RunningApp.await("the recommended card \"$title\"") {
            RunningApp.find<TextView>(root) {
                it is TextView && it.isShown && it.text.toString() == title && (it.parent as View).findViewById<View>(R.id.iv_options) != null
            }
        }.let { (it.parent as View).findViewById<View>(R.id.iv_options) }
        val heatwave = options(discover.requireView(), "Heatwave pushes regional temperatures to record highs")
        val mrtLine = options(generateSequence(heatwave.parent) { it.parent }.first { it is RecyclerView } as View, story)
        fun choose(option: Int) = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(option).performClick()
        heatwave.performClick()
        choose(R.id.tv_see_less)
        mrtLine.performClick()
        choose(R.id.tv_see_more)
        val feedback = ViewModelProvider(discover)[FeedbackViewModel::class.java]
        RunningApp.idleUntil("both feedbacks kept") {
            feedback.getFeedbackStatus("cia-1002") == "see_less" && feedback.getFeedbackStatus("cia-1001") == "see_more"
        }

        RunningApp.clickText(discover.requireView(), story)
        RunningApp.idleUntil("article opened") { tab.currentDestination?.id == R.id.articleFragment }
        assertEquals("1001", ArticleFragmentArgs.fromBundle(tab.currentBackStackEntry!!.arguments!!).id)
    }

    /**
     * The Economy page of the home pager is its topic landing with the topic's three
     * stories; Sort & Filter opens the filter screen, and applying "Articles" leaves the two articles.
     * Follow, once signed in, makes the topic read "Following", and again after an unfollow.
     */
    @Test
    fun topicLandingSortsAndFilters() {
        val home = RunningApp.tabScreen(activity, Page.HOME)!!.requireView()
        home.findViewById<TabLayout>(R.id.home_tab_layout).getTabAt(3)!!.view.performClick()
        val pager = home.findViewById<ViewPager>(R.id.home_view_pager)
        RunningApp.idleUntil("Economy page") { pager.currentItem == 3 }
        val topic = (pager.adapter as HomePagerAdapter).instantiateItem(pager, 3) as TopicLandingFragment
        RunningApp.idleUntil("Economy stories") {
            texts(topic.requireView()).containsAll(listOf("3 results", "Money Talks: What the rate decision means for you"))
        }

        RunningApp.clickText(topic.requireView(), "Sort & Filter")
        RunningApp.idleUntil("filter screen") { root().currentDestination?.id == R.id.sortFilterFragment }
        val filters = activity.findViewById<View>(R.id.rv_sort_filters)
        RunningApp.idleUntil("filters") { texts(filters).containsAll(listOf("Articles", "Videos", "Singapore", "World")) }
        RunningApp.clickText(filters, "Articles")
        activity.findViewById<View>(R.id.bt_apply).performClick()

        RunningApp.idleUntil("filtered topic") {
            root().currentDestination?.id == R.id.mainFragment && "2 results" in texts(topic.requireView()) &&
                "Money Talks: What the rate decision means for you" !in texts(topic.requireView())
        }

        RunningApp.clickText(topic.requireView(), "Follow")
        RunningApp.signIn(activity)
        RunningApp.idleUntil("followed") { "Following" in texts(topic.requireView()) }

        // Unfollowed, then followed again, the topic reads "Following" once more.
        RunningApp.clickText(topic.requireView(), "Following")
        RunningApp.idleUntil("unfollowed") { "Follow" in texts(topic.requireView()) }
        RunningApp.clickText(topic.requireView(), "Follow")
        RunningApp.idleUntil("followed again") { "Following" in texts(topic.requireView()) }
    }

    /** A web page of the home pager whose menu carries no URL still opens its web view. */
    @Test
    fun homePagerWebPageWithoutAUrlOpens() {
        val pager = RunningApp.tabScreen(activity, Page.HOME)!!.requireView().findViewById<ViewPager>(R.id.home_view_pager)
        (pager.adapter as HomePagerAdapter).setMenu(listOf(Menu("", "Web", 0, null, false, contentType = 16, url = null, isLocalEdition = false)))
        RunningApp.idleUntil("web page") { pager.findViewById<WebView>(R.id.web_view) != null }
    }

    /** The author landing (an article byline's action) shows the author's header with the follow control. */
    @Test
    fun authorLandingShowsTheAuthorsStories() {
        val tab = RunningApp.tabNav(activity, Page.HOME)
        tab.navigate(HomeFragmentDirections.openAuthorLanding("2001"))
        RunningApp.idleUntil("author landing") { tab.currentDestination?.id == R.id.authorLandingFragment }

        val author = RunningApp.tabScreen(activity, Page.HOME)!!
        RunningApp.idleUntil("author header", under = author.view) {
            texts(author.requireView()).containsAll(listOf("Mei Lin Tan", "Transport and city life", "Follow"))
        }
    }
}
