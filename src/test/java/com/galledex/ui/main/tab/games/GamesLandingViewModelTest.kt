/*
 * Builds GamesLandingViewModel over a GamesRepository and records every value its LiveData emits.
 * The repository is fed either by a Retrofit service against the stub server or by an in-place
 * GamesService. The main looper is pumped until the wanted value arrives. The last landing list is
 * then checked for order: the ad item first, the first main game as the main card, one separator,
 * then the other games. A failing fetch has to yield one error event and no list.
 */
package com.galledex.ui.main.tab.games

import android.app.Application
import android.os.Looper
import app.settings.TextSizePreferences
import com.galledex.content.network.GamesService
import com.galledex.content.network.response.GameResponse
import com.galledex.content.repository.GamesRepository
import com.galledex.model.Status
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServers
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.delay

/** The games landing: the ad row first, one main card, then the other games under one separator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamesLandingViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by the test that starts the stub server, so the teardown stops a server only when
     * one was started.
     */
    private var servers: StubServers? = null

    @After
    fun tearDown() {
        servers?.stop()
    }

    /** The answers come back later, as from the network, so the observers are already there. */
    private fun viewModel(service: GamesService) =
        GamesLandingViewModel(GamesRepository(service), TextSizePreferences(app.getSharedPreferences("games-test", 0)))

    /**
     * Observing forever keeps every emission in order, from the moment of the call. The observer
     * is never removed.
     */
    private fun <T> androidx.lifecycle.LiveData<T>.collect(): MutableList<T> {
        val values = mutableListOf<T>()
        observeForever { values += it }
        return values
    }

    /**
     * Runs posted main-thread work in 20 ms steps and sleeps between steps, so background work
     * such as the network call can finish. It gives up after ten seconds without failing and
     * leaves the assertions to report.
     */
    private fun awaitMainLooper(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun landingListsTheStandInGamesAfterTheAd() {
        val stub = StubServers.start().also { servers = it }
        // Retrofit needs a base URL that ends with a slash.
        val service = Retrofit.Builder().baseUrl(stub.baseUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(GamesService::class.java)
        val items = viewModel(service).data.collect()

        awaitMainLooper { items.isNotEmpty() }

        val landing = items.last()
        assertTrue(landing.first() is GameLandingAdItem)
        assertEquals(
            listOf("Crossword", "Sudoku", "Word Search"),
            landing.filterIsInstance<GameLandingOtherItem>().map { it.game.gameTitle },
        )
    }

    @Test
    fun onlyTheFirstMainGameIsTheMainCardAndOneSeparatorLeadsTheOthers() {
        // Three games, two of them main. Only A becomes the main card, and C, also main, falls
        // among the others after B.
        val games = Gson().fromJson(
            """[{"game_title":"A","game_type":"main"},{"game_title":"B","game_type":"other"},{"game_title":"C","game_type":"main"}]""",
            Array<GameResponse>::class.java,
        ).toList()
        val items = viewModel(object : GamesService {
            // The short delay puts the answer after collect has attached the observer.
            override suspend fun getGames() = games.also { delay(10) }
        }).data.collect()

        awaitMainLooper { items.isNotEmpty() }

        assertEquals(
            listOf("ad", "main:A", "separator", "other:B", "other:C"),
            items.last().map {
                when (it) {
                    is GameLandingAdItem -> "ad"
                    is GameLandingMainItem -> "main:" + it.game.gameTitle
                    is GameLandingOtherSeparatorItem -> "separator"
                    is GameLandingOtherItem -> "other:" + it.game.gameTitle
                    else -> it.toString()
                }
            },
        )
    }

    @Test
    fun gamesThatCameBeforeTheScreenWatchedAreStillListed() {
        // This service answers at once, with no delay.
        val games = Gson().fromJson("""[{"game_title":"A","game_type":"main"}]""", Array<GameResponse>::class.java).toList()
        val viewModel = viewModel(object : GamesService {
            override suspend fun getGames() = games
        })
        val statuses = viewModel.status.collect()
        // Waits for SUCCESS before anything observes data. The list must then have been kept and
        // delivered when data is observed later.
        awaitMainLooper { statuses.lastOrNull() == Status.SUCCESS }

        val items = viewModel.data.collect()
        awaitMainLooper { items.isNotEmpty() }

        assertEquals(listOf("A"), items.lastOrNull()?.filterIsInstance<GameLandingMainItem>()?.map { it.game.gameTitle })
    }

    @Test
    fun aFailedFetchGivesOneErrorEventAndNoItems() {
        // This same exception instance has to come out of the error event.
        val failure = IOException("offline")
        val viewModel = viewModel(object : GamesService {
            override suspend fun getGames(): List<GameResponse> {
                delay(10)
                throw failure
            }
        })
        val items = viewModel.data.collect()
        val statuses = viewModel.status.collect()
        val errors = viewModel.error.collect()

        awaitMainLooper { errors.isNotEmpty() }

        assertEquals(Status.ERROR, statuses.last())
        // getContentIfNotHandled hands the exception out once, and single checks that exactly one
        // error event was posted.
        assertEquals(failure, errors.single().getContentIfNotHandled())
        // No landing list was emitted at all.
        assertNull(items.lastOrNull())
    }
}
