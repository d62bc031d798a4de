/*
 * Builds a TopicLandingRepository from the app's topic-landing service and an in-memory topic DAO,
 * then collects getTopicLanding for a known and an unknown topic id. The landing helper runs the
 * whole flow to completion with fixed arguments (three false flags, 0 and a default SortFilter),
 * so each test sees every state that was emitted. tearDown stops the servers and closes the
 * database.
 */
package com.galledex.content.repository

import android.app.Application
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.db.dao.memoryDatabase
import com.galledex.content.di.ContentModule
import com.galledex.model.Status
import com.galledex.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubserver.StubServers

/** A topic's landing comes from the stand-in content API; the topic itself is kept in the Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicLandingRepositoryTest {
    private val servers = StubServers.start()
    private val db = memoryDatabase()
    private val retrofit = ContentModule.providesCoreRetrofit(
        ContentModule.providesGson(),
        ContentModule.providesOkHttpClient(
            emptySet(), ContentModule.provideCommonInterceptor(),
            ContentModule.provideDynamicTimeOutInterceptor(), ContentModule.provideLoggingInterceptor()
        )
    )
    private val repository =
        TopicLandingRepository(ContentModule.providesTopicLandingService(retrofit), db.topicDao(), AnalyticsManager())

    @After
    fun tearDown() {
        servers.stop()
        db.close()
    }

    private fun landing(topicId: String) =
        runBlocking { repository.getTopicLanding(topicId, false, false, false, 0, SortFilter()).toList() }

    @Test
    fun aTopicLandingCachesTheTopicAndBringsItsStoriesAndPaging() {
        // The data is read from the last state, and !! fails the test if it is missing.
        val landing = landing("3002").last().data!!

        // The topic row is read from the DAO directly, to show it was written and not only
        // returned.
        assertEquals("Transport", runBlocking { db.topicDao().get("3002") }?.name)
        assertEquals("Transport", landing.topic.name)
        // Every item counted in the paging info is expected on this one page.
        assertEquals(landing.pagingInfo.totalItems, landing.stories.size)
        assertEquals(true, landing.stories.isNotEmpty())
    }

    @Test
    fun anUnknownTopicIsTheNotFoundErrorTheScreensShowAsNoContent() {
        val states = landing("9999")

        assertEquals(listOf(Status.LOADING, Status.ERROR), states.map { it.status })
        // The error is Retrofit's HttpException itself, so callers can read its status code, 404
        // here.
        assertEquals(404, (states[1].error as HttpException).code())
    }
}
