/*
 * Wires an ArticleRepository by hand from the app's module providers, an in-memory database, a
 * DataStore-backed AppConfig and a Provider that returns an empty string, then reads an article
 * from the servers started by StubServers.start(). The first test collects the getArticle flow and
 * compares the article shown with what getFullStory finds in the cache. The second checks that
 * fetchAuthor leaves out an id the server has no author for. The init block makes the device look
 * online, and tearDown stops the servers and closes the database.
 */
package com.galledex.content.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.galledex.TodayApplication
import com.galledex.analytics.AnalyticsManager
import com.galledex.app_config.AppConfig
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.content.db.dao.memoryDatabase
import com.galledex.content.di.ContentModule
import com.galledex.content.mapper.ArticleMapper
import com.galledex.content.mapper.ComponentMapper
import com.galledex.content.model.Article
import com.galledex.model.Status
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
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

/** An article is read from the stand-in content API, shown, and then kept in the Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleRepositoryTest {
    private val servers = StubServers.start()
    private val context = RuntimeEnvironment.getApplication()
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
     * storyDao is passed twice, once to the mapper and once to the repository, so both use the
     * same in-memory database. The preferences file name is kept apart from the other tests'
     * files.
     */
    private val repository = ArticleRepository(
        ArticleMapper(gson, db.storyDao(), ComponentMapper()), ContentModule.providesArticleService(retrofit),
        ContentModule.providesRecommendationServices(retrofit), db.storyDao(), DefaultRoomTransactionExecutor(db), gson,
        AppConfig(PreferenceDataStoreFactory.create { File(context.filesDir, "article-test.preferences_pb") }),
        Provider { "" }, AnalyticsManager(), context.getSharedPreferences("app-pref", Context.MODE_PRIVATE)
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
        // Each test instance started its own servers, so each one stops them here before the
        // database closes.
        servers.stop()
        db.close()
    }

    @Test
    fun anArticleIsShownAndThenCachedWithItsCategoriesAndAuthors() = runBlocking {
        // After the fetch and the save, the article follows the saved story (open while the screen is up).
        val states = repository.getArticle("1001").take(4).toList()

        // The server's request log is the failure message, which shows which calls were made when
        // the state sequence differs.
        assertEquals(servers.requests().toString(), listOf(Status.LOADING, Status.SUCCESS, Status.SUCCESS, Status.SUCCESS), states.map { it.status })
        // The last state is taken because it reflects the story after it was saved.
        val shown = states.last().data as Article
        assertEquals("New MRT line opens to commuters ahead of schedule", shown.title)
        // Read after the flow was collected, so the save is already done.
        val cached = db.storyDao().getFullStory("1001")
        assertEquals(shown.title, cached.storyEntity.title)
        assertEquals(listOf("Singapore"), shown.categoryString.map { it.name })
        assertEquals(listOf("Singapore"), cached.categories.map { it.name })
        // Both sides are compared by author id; the cached entry wraps the author, so its id is
        // read through author.
        assertEquals(listOf("2001"), shown.authors.map { it.id })
        assertEquals(listOf("2001"), cached.authors.map { it.author.id })
    }

    @Test
    fun anAuthorTheServerDoesNotKnowLeavesTheOtherAuthors() = runBlocking {
        // The test expects only the author the server knows to come back, not an error for the
        // whole list.
        val authors = repository.fetchAuthor(listOf("2001", "2999"))

        assertEquals(listOf("Mei Lin Tan"), authors.map { it.authorName })
    }
}
