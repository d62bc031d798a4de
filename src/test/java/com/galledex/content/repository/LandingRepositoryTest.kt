/*
 * Builds a LandingRepository from the app's module providers and an in-memory database, then
 * fetches landing 100 from the servers started by StubServers.start(). It then stops the servers
 * and reads the landing back from the cache alone. The component labels are checked through
 * getComponents, and the story order of one component through the component DAO. The init block
 * marks the network online, and tearDown stops the servers and closes the database.
 */
package com.galledex.content.repository

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.galledex.TodayApplication
import com.galledex.app_config.AppConfig
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.content.db.dao.memoryDatabase
import com.galledex.content.di.ContentModule
import com.galledex.content.mapper.ComponentMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServers
import java.io.File
import javax.inject.Provider

/** A landing's components and their stories are fetched from the stand-in content API into the Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingRepositoryTest {
    private val servers = StubServers.start()
    private val context = RuntimeEnvironment.getApplication()
    private val db = memoryDatabase()
    private val retrofit = ContentModule.providesCoreRetrofit(
        ContentModule.providesGson(),
        ContentModule.providesOkHttpClient(
            emptySet(), ContentModule.provideCommonInterceptor(),
            ContentModule.provideDynamicTimeOutInterceptor(), ContentModule.provideLoggingInterceptor()
        )
    )
    /**
     * The services share one Retrofit. The DAOs and the transaction executor share one database,
     * so what the fetch writes is what the reads see.
     */
    private val repository = LandingRepository(
        ContentModule.providesLandingService(retrofit), ContentModule.providesRecommendationServices(retrofit),
        ContentModule.providesVideoService(retrofit), ContentModule.providesArticleService(retrofit),
        db.componentDao(), db.seasonDao(), DefaultRoomTransactionExecutor(db), ContentModule.providesGson(),
        AppConfig(PreferenceDataStoreFactory.create { File(context.filesDir, "landing-test.preferences_pb") }),
        ComponentMapper(), Provider { "" }
    )

    init {
        // The repository asks the app whether the device is online: it is, on Wi-Fi.
        TodayApplication.sContext = context
        // Robolectric's shadow of the connectivity manager lets the test set the capabilities of
        // the active network.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities hold only NET_CAPABILITY_INTERNET and are attached to whichever network
        // is active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    @After
    fun tearDown() {
        // The test has already stopped the servers itself, so this is a second stop() call on
        // them.
        servers.stop()
        db.close()
    }

    @Test
    fun aLandingFetchFillsTheCacheThatTheScreenReadsItsComponentsFrom() = runBlocking {
        // The fetch is awaited to the end, so the cache is filled before the servers go away.
        repository.fetchComponents("100")
        // With the servers stopped, the reads below can only be answered from Room.
        servers.stop()

        // first() takes only the first emission of the cache flow and then ends the collection.
        val labels = repository.getComponents("100").first().map { it.label }
        // containsAll lets the landing hold other components as well; the labels are the failure
        // message.
        assertEquals(labels.toString(), true, labels.containsAll(listOf("Top stories", "Latest news", "Trending now")))
        val top = db.componentDao().getLandingComponentAwait("100").single { it.componentEntity.label == "Top stories" }
        // The stories are compared as a list, so their order matters as well as their ids.
        assertEquals(listOf("1001", "1002", "1003", "1009"), top.sortedStories.map { it.storyEntity.id })
    }
}
