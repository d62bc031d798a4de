/*
 * Checks that AnalyticsManagerImpl passes one page view to each tracker added to it, and that
 * AdobeRepositoryImpl builds page context data holding both keyword fields. The manager sits on a
 * real AnalyticsRepository and LotameRepositoryImpl. Their services are in-memory objects, and
 * only a page-analytics lookup for "/singapore" returns data; every other lookup throws
 * IOException. RecordingTracker captures both trackPageEvent overloads and opens a latch once the
 * analytics overload has run, so the test waits up to ten seconds rather than assuming trackPage
 * has finished by the time it returns. The Adobe check reaches a private method by reflection.
 */
package com.galledex.analytics.impl

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.AnalyticsRepository
import com.galledex.analytics.adobe.ContextDataKey
import com.galledex.analytics.adobe.impl.AdobeRepositoryImpl
import com.galledex.analytics.api360.Api360UidService
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.content.network.AnalyticsService
import com.galledex.content.network.response.UidResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A page view goes to every tracker the manager holds: first by its path, then with the page's analytics,
 * which the trackers report from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsManagerImplTest {

    /**
     * Records what the manager hands to one tracker. The path overload appends "path|property" to
     * pages. The analytics overload keeps the response and the map's internal_id, then counts down
     * done, so an open latch means the second overload has run.
     */
    private class RecordingTracker : AnalyticsManager() {
        val pages = mutableListOf<String>()
        var analytics: PageAnalyticsResponse? = null
        var internalId: Any? = null
        val done = CountDownLatch(1)

        override fun trackPageEvent(path: String, property: String) {
            pages += "$path|$property"
        }

        override fun trackPageEvent(
            response: PageAnalyticsResponse?,
            mcMobileSSO: MobileSsoManager,
            mutableMap: MutableMap<String, Any>,
            programStatus: Int?
        ) {
            analytics = response
            internalId = mutableMap["internal_id"]
            // Counted down last, after both fields are set, so a thread returning from done.await
            // sees them filled in.
            done.countDown()
        }
    }

    /**
     * The only analytics the service can return. The first test expects omniture.pageName to read
     * back as "today:/singapore", which holds only if Gson maps the dotted key onto that field.
     */
    private val pageAnalytics = Gson().fromJson(
        """{"omniture":{"mcs.aep.pagename":"today:/singapore"}}""", PageAnalyticsResponse::class.java
    )

    /**
     * getPageAnalytics returns pageAnalytics only when path is "/singapore"; for any other path it
     * throws IOException carrying that path. The article and livestream lookups always throw, so
     * only a /singapore page lookup can yield analytics.
     */
    private val service = object : AnalyticsService {
        override suspend fun getArticleAnalytics(
            endpoint: String, endpoint2: String, id: Int, sitelang: String, path: String,
            site: String, platform: String, doctype: String
        ): ArticleAnalyticsResponse = throw IOException("offline")

        override suspend fun getPageAnalytics(
            endpoint: String, endpoint2: String, sitelang: String, path: String, property: String,
            platform: String, uuid: String, site: String
        ): PageAnalyticsResponse = pageAnalytics.takeIf { path == "/singapore" } ?: throw IOException(path)

        override suspend fun getLiveStreamLandingAnalyticsService(
            endpoint: String, endpoint2: String, sitelang: String, path: String, id: Long,
            property: String, site: String, platform: String
        ): PageAnalyticsResponse = throw IOException("offline")
    }

    /**
     * get360UidWithQueryMap yields an empty UidResponse, and getMeIDSeg throws IOException instead
     * of returning a Call.
     */
    private val api360 = object : Api360UidService {
        override suspend fun get360UidWithQueryMap(fields: Map<String, String>) = UidResponse()
        override fun getMeIDSeg(fields: Map<String, String>): Call<JsonObject> = throw IOException("offline")
    }

    @Test
    fun pageViewReachesEveryTrackerWithItsPathAndAnalytics() {
        val context: Context = RuntimeEnvironment.getApplication()
        // One "app-pref" preferences instance is shared by the repository, the Lotame repository
        // and the manager.
        val prefs = context.getSharedPreferences("app-pref", Context.MODE_PRIVATE)
        val manager = AnalyticsManagerImpl(
            context,
            AnalyticsRepository(context, service, api360, prefs),
            LotameRepositoryImpl(context, prefs, Gson()),
            MobileSsoManager.getInstance(),
            prefs
        )
        val first = RecordingTracker()
        val second = RecordingTracker()
        manager.addTracker(first)
        manager.addTracker(second)

        // The assertions below tie "/singapore" and "today" to the two arguments of the path
        // overload, and "feed_1" to the internal_id entry of the map passed to the analytics
        // overload.
        manager.trackPage("/singapore", "today", "uuid-1", null, "feed_1")

        for (tracker in listOf(first, second)) {
            // Each tracker has its own latch and is awaited separately; a false result fails the
            // test after ten seconds instead of letting it hang.
            assertTrue(tracker.done.await(10, TimeUnit.SECONDS))
            assertEquals(listOf("/singapore|today"), tracker.pages)
            assertEquals("today:/singapore", tracker.analytics?.omniture?.pageName)
            assertEquals("feed_1", tracker.internalId)
        }
        // After the call, the manager is expected to remember the tracked path as previousPath.
        assertEquals("/singapore", manager.previousPath)
    }

    @Test
    fun adobePageDataCarriesTheCmsKeywords() {
        val context: Context = RuntimeEnvironment.getApplication()
        val omniture = Gson().fromJson(
            """{"mcs.aep.cmKeywords":"budget","mcs.aep.ciaKeywords":"economy"}""", PageAnalyticsResponse.Omniture::class.java
        )
        val adobe = AdobeRepositoryImpl(context, context.getSharedPreferences("app-pref", Context.MODE_PRIVATE))

        // getPageContextData is private, so it is looked up by its exact parameter types and made
        // accessible. If it is renamed or its signature changes, this fails at run time with
        // NoSuchMethodException, not at compile time.
        val data = AdobeRepositoryImpl::class.java
            .getDeclaredMethod("getPageContextData", PageAnalyticsResponse.Omniture::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(adobe, omniture, "today:/") as Map<*, *>

        // From the JSON above, cmKeywords "budget" must land under CMS_KEYWORDS and ciaKeywords
        // "economy" under CIA_KEYWORDS.
        assertEquals("economy", data[ContextDataKey.CIA_KEYWORDS])
        assertEquals("budget", data[ContextDataKey.CMS_KEYWORDS])
    }
}
