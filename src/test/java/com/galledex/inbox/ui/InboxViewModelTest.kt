/*
 * Builds InboxViewModel from a real AppConfig, InboxRepository and DeeplinkRepository, with a
 * Retrofit DeepLinkService pointed at StubServers started for each test and a proxy InboxDao that
 * only answers Flow queries, each with an empty list. open() hands an Inbox entry to
 * processDeeplink and pumps the main looper until deepLinkEvents delivers a DeepLinkInfo. A link
 * on the site must come back as an ARTICLE with id 1001; a link elsewhere must come back as
 * UNKNOWN with no id, and with no translate-path request reaching the servers.
 */
package com.galledex.inbox.ui

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.inbox2.InboxDao
import app.settings.TextSizePreferences
import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.inbox.models.Inbox
import com.galledex.inbox.repositories.InboxRepository
import com.galledex.settings.network.DeepLinkService
import com.galledex.settings.repository.DeeplinkRepository
import com.galledex.ui.DeepLinkInfo
import com.galledex.ui.DeepLinkType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServers
import java.io.File
import java.lang.reflect.Proxy

/** Opening an inbox entry: a link on the site is translated by the stand-in content API, any other opens as a web page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InboxViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var servers: StubServers
    private lateinit var viewModel: InboxViewModel
    /**
     * Collects every DeepLinkInfo the view model emits; each open() expects exactly one.
     */
    private val opened = mutableListOf<DeepLinkInfo>()

    @Before
    fun setUp() {
        servers = StubServers.start()
        // AppConfig is backed by a DataStore file in the application's files directory.
        val appConfig = AppConfig(PreferenceDataStoreFactory.create { File(app.filesDir, "app_config.preferences_pb") })
        // Only the list queries are reached here; the inbox is empty.
        val dao = Proxy.newProxyInstance(InboxDao::class.java.classLoader, arrayOf(InboxDao::class.java)) { _, method, _ ->
            if (method.returnType == Flow::class.java) flowOf(emptyList<Any>()) else throw UnsupportedOperationException(method.name)
        } as InboxDao
        // Runs the block at once with no transaction, which is enough when the DAO holds no data.
        val executor = object : RoomTransactionExecutor {
            override suspend fun <R> execute(block: suspend () -> R): R = block()
        }
        // The "/" is appended because Retrofit rejects a base URL whose path does not end in a
        // slash.
        val service = Retrofit.Builder().baseUrl(servers.baseUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(DeepLinkService::class.java)
        val prefs = app.getSharedPreferences("inbox", Context.MODE_PRIVATE)
        viewModel = InboxViewModel(appConfig, InboxRepository(dao, executor, appConfig), DeeplinkRepository(service),
            TextSizePreferences(prefs), prefs)
        // getContentIfNotHandled hands each event out once, so a redelivered event is not counted
        // twice; only the link half of the pair is kept.
        viewModel.deepLinkEvents.observeForever { it.getContentIfNotHandled()?.let { (link, _) -> opened += link } }
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    private fun open(link: String): DeepLinkInfo {
        viewModel.processDeeplink(Inbox(1, "A push", 0, null, link, null, null, false))
        // A 10 s deadline; check throws IllegalStateException with this message if nothing was
        // opened by then.
        val end = System.currentTimeMillis() + 10_000
        while (opened.isEmpty()) {
            check(System.currentTimeMillis() < end) { "the entry opened nothing" }
            // Each idle runs the work posted to the main looper, including LiveData deliveries;
            // the 10 ms sleep keeps the loop from spinning between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single throws if the entry opened more than one link.
        return opened.single()
    }

    @Test
    fun anEntryOnTheSiteOpensItsArticle() {
        val link = "https://www.news-portal.example/singapore/new-mrt-line-opens-commuters-ahead-schedule-1001"

        // The id 1001 comes from the link's path, translated through the servers' content API.
        assertEquals(DeepLinkInfo("1001", DeepLinkType.ARTICLE, link), open(link))
    }

    @Test
    fun anEntryElsewhereOpensAsAWebPage() {
        val link = "https://www.elsewhere.example/story"

        assertEquals(DeepLinkInfo(null, DeepLinkType.UNKNOWN, link), open(link))
        // No recorded request contains translate-path, so a link elsewhere is classed without
        // asking the server.
        assertTrue(servers.requests().none { it.contains("translate-path") })
    }
}
