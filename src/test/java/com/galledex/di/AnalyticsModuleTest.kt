/*
 * Builds the analytics manager through AnalyticsModule.provideAnalyticsManager from hand-made
 * collaborators: an analytics service and a 360 UID service that throw as if offline, an
 * SDKConfigRepository fed a fixed config by an in-process SDKConfigService, and real Lotame and
 * Adobe repositories. The config sets gfk and comscore to "0" and chartbeat, lotame and adobe to
 * "1" or "true". After fetchSDKConfig has run, the manager's private trackers list is read by
 * reflection and must hold exactly three entries: a ChartBeatTracker, then the very lotame and
 * adobe instances passed in, in that order.
 */
package com.galledex.di

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.AnalyticsRepository
import com.galledex.analytics.adobe.impl.AdobeRepositoryImpl
import com.galledex.analytics.api360.Api360UidService
import com.galledex.analytics.impl.AnalyticsManagerImpl
import com.galledex.analytics.impl.ChartBeatTracker
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl
import com.galledex.content.model.SDKConfig
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.content.network.AnalyticsService
import com.galledex.content.network.SDKConfigService
import com.galledex.content.network.response.UidResponse
import com.galledex.content.repository.SDKConfigRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import java.io.IOException

/** The SDK switches of the fetched config decide which trackers the analytics manager starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsModuleTest {

    /**
     * Every method throws IOException, so any path in this test that asks this service for
     * analytics fails as if the device had no network.
     */
    private val offline = object : AnalyticsService {
        override suspend fun getArticleAnalytics(
            endpoint: String, endpoint2: String, id: Int, sitelang: String, path: String,
            site: String, platform: String, doctype: String
        ): ArticleAnalyticsResponse = throw IOException("offline")

        override suspend fun getPageAnalytics(
            endpoint: String, endpoint2: String, sitelang: String, path: String, property: String,
            platform: String, uuid: String, site: String
        ): PageAnalyticsResponse = throw IOException("offline")

        override suspend fun getLiveStreamLandingAnalyticsService(
            endpoint: String, endpoint2: String, sitelang: String, path: String, id: Long,
            property: String, site: String, platform: String
        ): PageAnalyticsResponse = throw IOException("offline")
    }

    /**
     * get360UidWithQueryMap answers with an empty UidResponse instead of throwing; only getMeIDSeg
     * throws.
     */
    private val api360 = object : Api360UidService {
        override suspend fun get360UidWithQueryMap(fields: Map<String, String>) = UidResponse()
        override fun getMeIDSeg(fields: Map<String, String>): Call<JsonObject> = throw IOException("offline")
    }

    @Test
    fun onlyTheTrackersThatTheConfigTurnsOnAreStarted() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Every collaborator below gets this one "app-pref" preferences file.
        val prefs = context.getSharedPreferences("app-pref", Context.MODE_PRIVATE)
        val gson = Gson()
        val config = gson.fromJson(
            """{"today_android":{"gfk":"0","comscore":"0","chartbeat":"1","lotame":"true","adobe":"1"}}""",
            SDKConfig::class.java
        )
        // The anonymous SDKConfigService returns the config parsed above, with no HTTP call.
        val sdkConfigRepository = SDKConfigRepository(object : SDKConfigService {
            override suspend fun getSDKConfig() = config
        }, gson, prefs)
        // fetchSDKConfig runs before the manager is built, because the trackers are read right
        // after construction and must already reflect the config.
        runBlocking { sdkConfigRepository.fetchSDKConfig() }
        val lotame = LotameRepositoryImpl(context, prefs, gson)
        val adobe = AdobeRepositoryImpl(context, prefs)

        val manager = AnalyticsModule.provideAnalyticsManager(
            context, AnalyticsRepository(context, offline, api360, prefs), adobe, lotame,
            MobileSsoManager.getInstance(), prefs, sdkConfigRepository
        )

        // trackers is private, so it is read by reflection; renaming the field breaks this line.
        val trackers = AnalyticsManagerImpl::class.java.getDeclaredField("trackers")
            .apply { isAccessible = true }.get(manager) as List<*>
        assertEquals(3, trackers.size)
        assertEquals(ChartBeatTracker::class.java, trackers[0]!!.javaClass)
        // assertSame checks identity: the list holds the lotame and adobe objects given to the
        // module, not copies or new instances.
        assertSame(lotame, trackers[1])
        assertSame(adobe, trackers[2])
    }
}
