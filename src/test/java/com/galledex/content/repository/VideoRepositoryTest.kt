/*
 * Checks that VideoRepository, built from the same ContentModule providers the app uses but over
 * an in-memory database and locally started StubServers, emits a loading state and then a success
 * state for one video, and stores the fetched story in that database. JUnit makes a new instance
 * for each test, so each test gets fresh servers and a fresh database from these field
 * initialisers. tearDown stops the servers and closes the database.
 */
package com.galledex.content.repository

import android.app.Application
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.content.db.dao.memoryDatabase
import com.galledex.content.di.ContentModule
import com.galledex.content.mapper.ArticleMapper
import com.galledex.content.mapper.ComponentMapper
import com.galledex.content.model.Article
import com.galledex.model.Status
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServers
import javax.inject.Provider

/** A video's details are read from the stand-in content API, shown, and then kept in the Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoRepositoryTest {
    private val servers = StubServers.start()
    private val db = memoryDatabase()
    private val gson = ContentModule.providesGson()
    private val retrofit = ContentModule.providesCoreRetrofit(
        gson,
        ContentModule.providesOkHttpClient(
            emptySet(), ContentModule.provideCommonInterceptor(),
            ContentModule.provideDynamicTimeOutInterceptor(), ContentModule.provideLoggingInterceptor()
        )
    )
    /**
     * ArticleMapper and the repository both get db.storyDao() from the same in-memory database, so
     * the row the repository writes is the one read back at the end of the test.
     */
    private val repository = VideoRepository(
        ArticleMapper(gson, db.storyDao(), ComponentMapper()), ContentModule.providesVideoService(retrofit),
        ContentModule.providesLandingService(retrofit), ContentModule.providesRecommendationServices(retrofit),
        ContentModule.providesArticleService(retrofit), db.storyDao(), DefaultRoomTransactionExecutor(db), gson,
        db.componentDao(), Provider { "" }, AnalyticsManager()
    )

    @After
    fun tearDown() {
        servers.stop()
        db.close()
    }

    @Test
    fun aVideoIsShownAndThenCached() = runBlocking {
        // toList suspends until the flow completes and keeps every emitted Resource, so the
        // assertion sees the whole sequence of states, not only the first.
        val states = repository.getVideoDetails("1009", "video", "").toList()

        // The recorded requests are the failure message, so a wrong state sequence shows which
        // calls reached the servers.
        assertEquals(servers.requests().toString(), listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        val shown = states.last().data as Article
        assertEquals("Explainer: How the new MRT line was built", shown.title)
        // Reading the stored story back by the same id "1009" shows the video was written to the
        // cache, not only emitted.
        assertEquals(shown.title, db.storyDao().getFullStory("1009").storyEntity.title)
    }
}
