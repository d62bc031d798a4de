package com.galledex.ui.main

import com.galledex.OnStandInServers
import com.galledex.RunningApp
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.galledex.DeviceOrderTodayApplication
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Topic
import com.galledex.ui.main.tab.FeaturedRelatedArticle
import com.galledex.ui.main.tab.FeaturedStory
import com.galledex.ui.main.tab.HomeFeaturedStory
import com.galledex.ui.main.tab.HomeFeaturedStoryVH
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LatestNewsFeaturedStory
import com.galledex.ui.main.tab.LatestNewsFeaturedStoryVH
import com.galledex.ui.main.tab.PrimaryFeaturedStory
import com.galledex.ui.main.tab.TrendingTopicsVH
import com.galledex.ui.main.topic_landing.TrendingTopicsItem
import com.galledex.ui.main.tab.watch.WatchApp
import com.galledex.ui.main.tab.home.HomeFragment
import com.galledex.ui.main.tab.home.LandingAdapter
import com.galledex.ui.main.tab.home.HomePagerAdapter
import com.galledex.ui.main.tab.home.HomeTopStoriesFragment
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
import java.lang.reflect.Proxy

/**
 * The main screen through the running app: the bottom tabs, the home pager with Top
 * Stories and the section pages built from the secondary menu, and the Latest News tab, on the
 * stand-in servers' data. A tall screen lets the lists lay out more of their rows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "h1280dp")
class MainScreenTest : OnStandInServers() {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        activity = RunningApp.start()
    }

    private fun home() = RunningApp.tabScreen(activity, Page.HOME) as HomeFragment

    private fun texts(view: View) = RunningApp.textsUnder(view)

    /**
     * A tap on a bottom tab shows that tab's page; Back goes back a page inside a tab (the
     * menu's World landing, a video on home), from another tab's first page returns home, and on
     * home's first page closes the app.
     */
    @Test
    fun bottomTabsSwitchThePage() {
        val pager = RunningApp.mainFragment(activity).requireView().findViewById<ViewPager2>(R.id.view_pager)
        for (page in listOf(Page.LATEST_NEWS, Page.GAMES, Page.MENU)) {
            RunningApp.tapTab(activity, page)
            RunningApp.idleUntil("$page shown") { pager.currentItem == page.ordinal }
        }
        val menu = RunningApp.tabNav(activity, Page.MENU)
        assertEquals(R.id.menuFragment, menu.currentDestination?.id)
        RunningApp.tapMenuItem(activity, "World")
        RunningApp.idleUntil("World landing") { menu.currentDestination?.id == R.id.sectionLandingFragment }

        val back = { activity.onBackPressedDispatcher.onBackPressed() }
        back()
        RunningApp.idleUntil("the menu again") { pager.currentItem == Page.MENU.ordinal && menu.currentDestination?.id == R.id.menuFragment }
        back()
        RunningApp.idleUntil("home again") { pager.currentItem == Page.HOME.ordinal }
        val home = RunningApp.tabNav(activity, Page.HOME)
        val video = "Explainer: How the new MRT line was built"
        RunningApp.idleUntil("the video's card") { video in texts(home().requireView()) }
        RunningApp.clickText(home().requireView(), video)
        RunningApp.idleUntil("the video") { home.currentDestination?.id == R.id.videoDetailsFragment }
        back()
        RunningApp.idleUntil("home's first page") { home.currentDestination?.id == R.id.homeFragment }
        back()
        assertTrue(activity.isFinishing)
    }

    /** One home page per secondary-menu item, Top Stories first; a story opens the article swipe. */
    @Test
    fun homePagerStartsWithTopStories() {
        val tabs = home().requireView().findViewById<TabLayout>(R.id.home_tab_layout)
        assertEquals(
            listOf("Top Stories", "Singapore", "World", "Economy", "Watch"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        val topStories = home().childFragmentManager.fragments.filterIsInstance<HomeTopStoriesFragment>().single()
        val story = "Heatwave pushes regional temperatures to record highs"
        RunningApp.idleUntil("top stories") { story in texts(topStories.requireView()) }

        RunningApp.clickText(topStories.requireView(), story)
        val tab = RunningApp.tabNav(activity, Page.HOME)
        RunningApp.idleUntil("article opened") { tab.currentDestination?.id == R.id.articleSwipeFragment }
    }

    /** Top Stories' Watch row shows its video card with a ▶, and a tap on it plays the video, with its title, in the fullscreen player. */
    @Test
    fun theWatchRowsVideoPlaysInTheFullscreenPlayer() {
        val topStories = home().childFragmentManager.fragments.filterIsInstance<HomeTopStoriesFragment>().single()
        val list = topStories.requireView().findViewById<RecyclerView>(R.id.rv_component)
        val row = RunningApp.await("the video card with its ▶") {
            RunningApp.rows(list) { it.absoluteAdapterPosition.takeIf { _ -> it is HomeFeaturedStoryVH && it.itemView.findViewById<View>(R.id.ic_play).isShown } }.firstOrNull()
        }
        list.scrollToPosition(row)
        RunningApp.await("the video card") { list.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.iv_image).performClick()

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val media = intent.getParcelableExtra<FullscreenMedia>("EXTRA_FULLSCREEN_MEDIA")!!
        assertEquals("6300001009", media.videoId)
        assertEquals("Explainer: How the new MRT line was built", media.title)
        WatchApp.playInFullscreen(activity, intent)
    }

    /** Top Stories' Latest news block, given a single story, shows it as its header. */
    @Test
    fun theLatestNewsBlockShowsASingleStory() {
        val topStories = home().childFragmentManager.fragments.filterIsInstance<HomeTopStoriesFragment>().single()
        val list = topStories.requireView().findViewById<RecyclerView>(R.id.rv_component)
        val (row, block) = RunningApp.await("the latest news block") {
            RunningApp.rows(list) { (it as? LatestNewsFeaturedStoryVH)?.let { vh -> vh to (vh.bindingAdapter as ListAdapter<*, *>).currentList[vh.bindingAdapterPosition] } }.firstOrNull()
        }
        val story = (block as LatestNewsFeaturedStory).stories[0]

        LatestNewsFeaturedStory(listOf(story), 0).displayIn(row)
        assertEquals(story.title, row.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** Top Stories' list and its landing adapter, once the adapter holds the featured block. */
    private fun topStories(): Pair<RecyclerView, LandingAdapter> {
        val topStories = home().childFragmentManager.fragments.filterIsInstance<HomeTopStoriesFragment>().single()
        val list = topStories.requireView().findViewById<RecyclerView>(R.id.rv_component)
        return list to RunningApp.await("the top stories") {
            (list.adapter as ConcatAdapter).adapters.filterIsInstance<LandingAdapter>().firstOrNull { it.currentList.any { item -> item is HomeFeaturedStory } }
        }
    }

    /** Puts a row made outside a list on screen, over the app's content. */
    private fun <T : RecyclerView.ViewHolder> onScreen(row: T) = row.also { activity.findViewById<ViewGroup>(android.R.id.content).addView(it.itemView) }

    /** The lead block, given one story besides its lead, shows it among the top stories and nothing below them. */
    @Test
    fun theLeadBlockShowsASingleOtherStory() {
        val (list, landing) = topStories()
        val stories = landing.currentList.filterIsInstance<HomeFeaturedStory>().first().stories
        val item = PrimaryFeaturedStory(stories[0], listOf(stories[1]), 0, true)
        val row = onScreen(landing.createViewHolder(list, item.type))

        item.displayIn(row)
        RunningApp.idleUntil("the one top story", under = row.itemView) { stories[1].title in texts(row.itemView.findViewById(R.id.rv_top_stories)) }
        assertEquals(emptyList<String>(), texts(row.itemView.findViewById(R.id.rv_thumbnail_stories)))
    }

    /** A featured story and a featured related article each get a row that shows their title. */
    @Test
    fun featuredStoryAndFeaturedRelatedArticleShowTheirTitles() {
        val (list, landing) = topStories()
        val story = landing.currentList.filterIsInstance<HomeFeaturedStory>().first().stories[0]
        val article = RelatedArticle("r-1", "Commuters welcome the new MRT line", null, null, null, null, null, null, null, null, null, 1)

        for ((item, title) in listOf(FeaturedStory(story, 0) to story.title, FeaturedRelatedArticle(article, 0, false) to article.title)) {
            val row = landing.createViewHolder(list, item.type)
            item.displayIn(row)
            assertEquals(title, row.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        }
    }

    /** A trending topics row lists the topics of the item it is given. */
    @Test
    fun theTrendingTopicsRowListsItsTopics() {
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LandingVH.OnLandingItemClickListener::class.java)) { _, _, _ -> null }
        val row = onScreen(TrendingTopicsVH.create(activity.findViewById(android.R.id.content), listener as LandingVH.OnLandingItemClickListener))
        val names = listOf("Heatwave", "MRT")

        row.displayTrendingTopicsList(TrendingTopicsItem("Trending topics", names.map { Topic(it, it, null, null, null) }))
        RunningApp.idleUntil("the topics", under = row.itemView) { texts(row.itemView).containsAll(names) }
    }

    /** From the home pager: the Singapore tab shows the Singapore landing's stories. */
    @Test
    fun homePagerTabShowsItsSection() {
        val view = home().requireView()
        view.findViewById<TabLayout>(R.id.home_tab_layout).getTabAt(1)!!.view.performClick()
        val pager = view.findViewById<ViewPager>(R.id.home_view_pager)
        RunningApp.idleUntil("Singapore page") { pager.currentItem == 1 }

        val section = (pager.adapter as HomePagerAdapter).instantiateItem(pager, 1) as androidx.fragment.app.Fragment
        RunningApp.idleUntil("Singapore stories") {
            texts(section.requireView()).containsAll(
                listOf("New flats launch draws strong demand from first-time buyers", "Coastal park expansion to protect shoreline from rising seas")
            )
        }
    }

    /** The Latest News tab shows the latest-news landing; a story opens the article swipe. */
    @Test
    fun latestNewsTabShowsTheLatest() {
        RunningApp.tapTab(activity, Page.LATEST_NEWS)
        val latest = RunningApp.tabScreen(activity, Page.LATEST_NEWS)!!
        val story = "New MRT line opens to commuters ahead of schedule"
        RunningApp.idleUntil("latest news") {
            texts(latest.requireView()).containsAll(listOf("Latest news", "Trending topics", story))
        }

        RunningApp.clickText(latest.requireView(), story)
        val tab = RunningApp.tabNav(activity, Page.LATEST_NEWS)
        RunningApp.idleUntil("article opened") { tab.currentDestination?.id == R.id.articleSwipeFragment }
    }
}
