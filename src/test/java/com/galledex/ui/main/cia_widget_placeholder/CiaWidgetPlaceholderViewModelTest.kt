package com.galledex.ui.main.cia_widget_placeholder

import android.os.Looper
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServers

/**
 * A recommendation (CIA) widget link is resolved by its path at the stand-in content API: a known
 * article gives its type and id, so the screen opens the article; a path the site does not know
 * gives UNKNOWN with the original URL, which the screen opens in the in-app web view.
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
}
