/*
 * Checks InterestDataViewModel against stub servers and an in-memory Room database. A real sign-in
 * through its own SSO client provides the session that SsoAuthInterceptor adds to the Retrofit
 * calls. Trending topics are then fetched into the database, and the view model toggles and saves
 * a choice. The outcome is checked three ways: the sequence of update statuses, the selection
 * stored on the device and shown when the interests are refreshed, and the account's subscriptions
 * read back from the server.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.repository.AuthenticationRepository
import app.sso.SsoAuthInterceptor
import app.user.AuthSuccess
import com.galledex.account.network.UserInfoService
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.db.ContentDatabase
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.content.di.ContentModule
import com.galledex.content.model.Topic
import com.galledex.content.network.RecommendationService
import com.galledex.content.network.TrendingTopicsService
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Status
import com.valnedor.mobilesso.BaseApi
import com.valnedor.mobilesso.MobileSsoManager
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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

/** Choosing interests: a tap toggles a topic, and saving keeps the choice on the device and in the account, beside its other follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterestDataViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * In-memory, so each test instance starts with empty tables; main-thread queries are allowed
     * because the looper idling and the runBlocking reads both touch the database from the test
     * thread. It is closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()
    /**
     * A new instance rather than MobileSsoManager.getInstance(), so this test's session lives only
     * here; its context and the environment are set in setUp before any request is made.
     */
    private val sso = MobileSsoManager()
    private lateinit var servers: StubServers
    private lateinit var topics: TrendingTopicsRepository
    private lateinit var userInfoService: UserInfoService

    @Before
    fun setUp() {
        servers = StubServers.start()
        sso.context = app
        BaseApi.configureEnvironment(app)
        val gson = ContentModule.providesGson()
        // Only this client carries the interceptor, so the topics and user-info services send the
        // signed-in session, while the RecommendationService built below goes through a plain
        // Retrofit.
        val retrofit = Retrofit.Builder().baseUrl(servers.baseUrl() + "/")
            .client(OkHttpClient.Builder().addInterceptor(SsoAuthInterceptor(sso)).build())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        topics = TrendingTopicsRepository(
            retrofit.create(TrendingTopicsService::class.java), db.topicDao(), db.moreTopicsCategoryDao(),
            DefaultRoomTransactionExecutor(db), app.getSharedPreferences("interests-test", 0),
        )
        userInfoService = retrofit.create(UserInfoService::class.java)
    }

    @After
    fun tearDown() {
        db.close()
        servers.stop()
    }

    /**
     * Same polling as a waiting loop in the app tests: the main looper is idled and condition is
     * checked every 20 ms until it holds, or the check throws after 10 s.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenInterestsAreSavedLocallyAndToTheSignedInAccount() {
        val auth = AuthenticationRepository(sso)
        // Sign-in completes asynchronously; the session state is polled until it reaches
        // AuthSuccess before any authorised call is made.
        auth.signIn("test.user@example.com", "Stub-Passw0rd")
        idleUntil { auth.sessionState.value is AuthSuccess }
        // Fills the database so that getTrendingTopics below has at least the two topics the
        // destructuring needs; with fewer than two it throws.
        runBlocking { topics.fetchTrendingTopics() }
        val viewModel = InterestDataViewModel(
            UserInfoRepository(userInfoService, Retrofit.Builder().baseUrl(servers.baseUrl() + "/").build()
                .create(RecommendationService::class.java), Provider { "" }),
            topics,
        )
        val chosen = mutableListOf<List<Topic>>()
        val statuses = mutableListOf<Status>()
        // Each emission is appended to the list, so the list size counts how many times the data
        // was refreshed.
        viewModel.selectionTopics.observeForever { chosen += it.peekContent() }
        viewModel.updateStatus.observeForever { statuses += it.peekContent() }
        // Nothing was chosen before on this device.
        viewModel.refreshSelectedData()
        idleUntil { chosen.isNotEmpty() }
        assertEquals(emptyList<Topic>(), chosen.last())
        val (first, second) = runBlocking { topics.getTrendingTopics().first() }

        viewModel.updateSelectedTopics(first)
        // Taps are toggles: first, then second, then second again leaves only first chosen, which
        // the asserts below expect.
        viewModel.updateSelectedTopics(second)
        // A second tap on a chosen topic takes it out again.
        viewModel.updateSelectedTopics(second)
        viewModel.saveSelectedTopics(isLocal = true, isRemote = true)
        // Waits for either outcome so that a failed save shows up as an assertion failure rather
        // than a timeout.
        idleUntil { Status.SUCCESS in statuses || Status.ERROR in statuses }

        // Exactly one LOADING followed by one SUCCESS: the local and the remote save ended in a
        // single status, with no ERROR.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), statuses)
        assertEquals(listOf(first.uuid), runBlocking { topics.getSelectedTopics().first() }.map { it.uuid })
        // Opened again, the interests show the saved choice as chosen.
        viewModel.refreshSelectedData()
        // The second refresh adds a second emission, which is why the size is expected to be 2
        // rather than just non-empty.
        idleUntil { chosen.size == 2 }
        assertEquals(listOf(first.uuid), chosen.last().map { it.uuid })
        // The account follows the topic and keeps its author and programme.
        val saved = runBlocking { userInfoService.getUserInfoRevamp() }.todayRevamp?.subscriptions
        assertTrue(saved?.topics.toString(), saved?.topics.orEmpty().any { it.uuid == first.uuid })
        // The author and programme already held by the stub account survive the save, so only the
        // topics list was changed.
        assertEquals(listOf("author-sarah-wong"), saved?.authors?.map { it.uuid })
        assertEquals(listOf("prog-city-stories"), saved?.videoPrograms?.map { it.uuid })
    }
}
