/*
 * Checks the view model behind My Feed's following list by running its searches against stub
 * servers that are started fresh for each test and stopped after it. The view model gets a search
 * repository built from the app's own module providers. A forever observer collects the first part
 * of each emitted search result into results. Each test step then calls awaitResults with a count
 * one higher than before, so it waits for exactly one more emission before reading results.last().
 */
package com.galledex.ui.main.tab.my_feed.following

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.settings.TextSizePreferences
import app.user.Subscription
import com.galledex.content.di.ContentModule
import com.galledex.content.mapper.SearchResultMapper
import com.galledex.di.AlgoliaModule
import com.galledex.search.repository.SearchRepository
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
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
import search.SearchResult
import stubserver.StubServers

/** My Feed's following list: stories of the followed interests from the stand-in search index. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowingViewModelTest {

    /**
     * The same preferences serve as the view model's text-size store and its own store; the test
     * reads "following_uuid_list" from them to see which follows the filter kept.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("following-test", 0)
    private lateinit var servers: StubServers
    private lateinit var viewModel: FollowingViewModel
    private lateinit var results: MutableList<SearchResult>

    private val climate = Subscription(uuid = "topic-climate", entityId = "3001", isDeleted = false, name = "Climate", type = 1)
    private val transport = Subscription(uuid = "topic-transport", entityId = "3002", isDeleted = false, name = "Transport", type = 1)

    @Before
    fun setUp() {
        servers = StubServers.start()
        val client = AlgoliaModule.providesClientSearch()
        val gson = ContentModule.providesGson()
        val search = SearchRepository(
            AlgoliaModule.providesDataIndex(client),
            AlgoliaModule.providesDataReplicaIndex(client),
            AlgoliaModule.providesSuggestionIndex(client),
            gson,
            SearchResultMapper(gson),
        )
        viewModel = FollowingViewModel(search, TextSizePreferences(prefs), prefs)
        // Registered before any search, so every emission is recorded; the list only grows, which
        // is what awaitResults counts on.
        results = viewModel.getSearchResult().collect { it.first }
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    /**
     * observeForever needs no lifecycle owner, and the observer is never removed, so values keep
     * arriving for the rest of the test.
     */
    private fun <T, R> LiveData<T>.collect(map: (T) -> R): MutableList<R> {
        val values = mutableListOf<R>()
        observeForever { values += map(it) }
        return values
    }

    /**
     * Counts are cumulative: awaitResults(2) after awaitResults(1) waits for one new emission.
     * Idling runs the main thread's posted work, and the sleep leaves time for the network
     * answers; after 15 s the check throws.
     */
    private fun awaitResults(count: Int) {
        val end = System.currentTimeMillis() + 15_000
        while (results.size < count) {
            check(System.currentTimeMillis() < end) { "no search result" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theInterestsFilterNarrowsTheFeedToTheChosenFollows() {
        // Both follows with no filter yet: the first emission is the whole feed, the baseline for
        // the narrower filtered one.
        viewModel.search(listOf(climate, transport))
        awaitResults(1)
        val everything = results.last().hits

        viewModel.applySortFilter(AlgoliaSortFilter(subscribeFilter = listOf("topic-climate")))
        awaitResults(2)
        val climateOnly = results.last().hits

        assertTrue(climateOnly.isNotEmpty() && climateOnly.size < everything.size)
        assertTrue(climateOnly.all { "topic-climate" in it.followingUuids.orEmpty() })
        // The filter's chosen follow is also stored in the preferences, here as the single uuid
        // "topic-climate".
        assertEquals("topic-climate", prefs.getString("following_uuid_list", null))

        // Unfollowing the filtered interest drops it from the filter, so the refreshed feed (as
        // FollowingFragment refreshes it) covers the remaining follow.
        viewModel.updateFilterWithSubscription(listOf(transport))
        // The filter is updated first so that this search already runs with Climate dropped from
        // it and only the Transport follow left.
        viewModel.search(listOf(transport))
        awaitResults(3)
        assertTrue(results.last().hits.isNotEmpty())
        assertTrue(results.last().hits.all { "topic-transport" in it.followingUuids.orEmpty() })
        assertEquals("topic-transport", prefs.getString("following_uuid_list", null))
    }

    @Test
    fun followingNothingIsAnEmptyFeedWithoutAskingTheIndex() {
        viewModel.search(emptyList())
        awaitResults(1)

        assertEquals(0, results.last().totalCount)
        assertTrue(results.last().hits.isEmpty())
        // With no follows the result is built without contacting the index, so no request path
        // contains "/indexes/".
        assertTrue(servers.requests().none { "/indexes/" in it })
    }
}
