/*
 * Builds the Retrofit instance and the services the same way the app's modules provide them,
 * passing no extra interceptors to providesOkHttpClient. It checks one call per service against
 * the servers from StubServers.start(). It also queries the Algolia index built by AlgoliaModule
 * and checks the servers' request log for the menu call. The servers start with each test instance
 * and stop after the test.
 */
package com.galledex.content.di

import android.app.Application
import com.algolia.search.model.search.Query
import com.galledex.di.AlgoliaModule
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServers

/**
 * Held here until ContentModule compiles. The app's own services, built by ContentModule and
 * AlgoliaModule as the app builds them, read from the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServersThroughContentModuleTest {
    private val servers = StubServers.start()

    @After
    fun stop() = servers.stop()

    /**
     * Uses the app's own Gson, interceptors and client settings, so the calls go through the same
     * stack as in the app.
     */
    private val retrofit = ContentModule.providesCoreRetrofit(
        ContentModule.providesGson(),
        ContentModule.providesOkHttpClient(
            emptySet(), ContentModule.provideCommonInterceptor(),
            ContentModule.provideDynamicTimeOutInterceptor(), ContentModule.provideLoggingInterceptor()
        )
    )

    @Test
    fun theServicesReadAMenuALandingAnArticleAVideoAndASearchResult() = runBlocking {
        // Each service is asked for one known item, and only a single field of the answer is
        // compared.
        assertEquals("Singapore", ContentModule.providesMenuService(retrofit).getMainMenuBrandItems().first().title)
        assertEquals("Home", ContentModule.providesLandingService(retrofit).getLanding("100").result.title)
        assertEquals("New MRT line opens to commuters ahead of schedule",
            ContentModule.providesArticleService(retrofit).getArticle("1001").single().title)
        assertEquals("Explainer: How the new MRT line was built",
            ContentModule.providesVideoService(retrofit).getVideoDetails("1009", "video").single().title)

        val index = AlgoliaModule.providesDataIndex(AlgoliaModule.providesClientSearch())
        val titles = index.search(Query("MRT line")).hits.map { it.json["title"]?.jsonPrimitive?.content }
        // Only membership is checked, so extra hits and their order do not matter; the list of
        // titles is the failure message.
        assertTrue(titles.toString(), "New MRT line opens to commuters ahead of schedule" in titles)
        // Exactly one menu request, answered with 200, is expected, which checks both the log line
        // format and that the menu was fetched once.
        assertEquals(listOf("GET /api/v1/menu_items/main -> 200"), servers.requests().filter { "menu_items" in it })
    }
}
