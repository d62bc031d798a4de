package com.galledex.ui.main.cia_widget_placeholder

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galledex.DeviceOrderTodayApplication
import com.galledex.RunningApp
import com.galledex.ui.main.Page
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.NumberedCarouselVH
import com.sg.mc.android.itoday.R
import androidx.lifecycle.Observer
import com.galledex.settings.network.DeepLinkService
import com.galledex.settings.repository.DeeplinkRepository
import com.galledex.ui.DeepLinkInfo
import com.galledex.ui.DeepLinkType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServers

/**
 * A recommendation (CIA) widget link is resolved by its path at the stand-in content API: a known
 * article gives its type and id, so the screen opens the article; a path the site does not know
 * gives UNKNOWN with the original URL, which the screen opens in the in-app web view. Through the
 * running app, the home's widget items of the app's own site open their articles this way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CiaWidgetPlaceholderViewModelTest {

    private lateinit var servers: StubServers
    private lateinit var viewModel: CiaWidgetPlaceholderViewModel

    @Before
    fun setUp() {
        servers = StubServers.start()
        val service = Retrofit.Builder()
            .baseUrl(servers.baseUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DeepLinkService::class.java)
        viewModel = CiaWidgetPlaceholderViewModel(DeeplinkRepository(service))
    }

    @After
    fun tearDown() {
        RunningApp.end()
        servers.stop()
    }

    private fun resolve(url: String): DeepLinkInfo {
        var info: DeepLinkInfo? = null
        viewModel.deeplinkInfo.observeForever(Observer { info = it })
        viewModel.checkUrl(url, "today")
        val end = System.currentTimeMillis() + 10_000
        while (info == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return info!!
    }

    @Test
    fun articleLinkResolvesToTheArticle() {
        val url = "https://www.news-portal.example/singapore/new-mrt-line-opens-commuters-ahead-schedule-1001"
        assertEquals(DeepLinkInfo("1001", DeepLinkType.ARTICLE, url), resolve(url))
    }

    @Test
    fun unknownLinkKeepsTheUrlForTheWebView() {
        val url = "https://www.news-portal.example/no/such/page"
        assertEquals(DeepLinkInfo(null, DeepLinkType.UNKNOWN, url), resolve(url))
    }

    /** Scrolls list through its items (a looping carousel's once round) until one shows a view that found gives. */
    private fun <T : Any> scrollTo(list: RecyclerView, found: (RecyclerView.ViewHolder) -> T?): T? =
        (0 until ((list.adapter as? InfinityCarouselAdapter<*, *>)?.realItemCount ?: list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position)?.let(found)
        }

    /** The home tab's "Trending now" carousel, scrolled to, and its item of that title, scrolled to. */
    private fun widgetItem(activity: com.galledex.ui.MainActivity, title: String): View {
        val list = RunningApp.tabScreen(activity, Page.HOME)!!.requireView().findViewById<RecyclerView>(R.id.rv_component)
        return RunningApp.await("the widget's \"$title\"") {
            scrollTo(list) { (it as? NumberedCarouselVH)?.itemView?.findViewById<RecyclerView>(R.id.rv_content) }
                ?.let { carousel -> scrollTo(carousel) { item -> item.itemView.takeIf { RunningApp.textView(it, title) != null } } }
        }
    }

    /** An item of the home's recommendation widget opens its article in the app. */
    @Test
    @Config(application = DeviceOrderTodayApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWidgetItemOpensItsArticle() {
        val activity = RunningApp.start()
        for ((title, id) in listOf("Central bank holds rates steady amid cooling inflation" to "1003", "Heatwave pushes regional temperatures to record highs" to "1002")) {
            widgetItem(activity, title).performClick()
            RunningApp.idleUntil("the article $id") {
                "articleFragment" in RunningApp.destinations(activity) && title in RunningApp.texts(activity) &&
                    RunningApp.tabNav(activity, Page.HOME).currentBackStackEntry?.arguments?.getString("id") == id
            }
            activity.onBackPressedDispatcher.onBackPressed()
            RunningApp.idleUntil("the home tab") { "homeFragment" in RunningApp.destinations(activity) }
        }
    }
}
