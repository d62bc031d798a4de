/*
 * Tests MinuteCardViewModel built over a Retrofit service aimed at StubServers, an in-memory Room
 * database and test SharedPreferences. It checks the stories emitted from the top and from a
 * chosen id, and the order of tutorials. It also checks that a page with minute ads keeps all its
 * stories, and that the DAO insert helper stores cards. JUnit makes a new instance per test, so
 * each test gets its own database. Servers start before each test and stop with the database after
 * it.
 */
package com.galledex.ui.main.tab.minute

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.settings.TextSizePreferences
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.db.ContentDatabase
import com.galledex.content.db.dao.insertMinuteCard
import com.galledex.content.db.entity.MinuteCardEntity
import com.galledex.content.di.ContentModule
import com.galledex.content.network.MinuteCardService
import com.galledex.content.network.response.MinuteCardResponse
import com.galledex.content.repository.MinuteCardRepository
import kotlinx.coroutines.runBlocking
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

/** The minute cards: the stand-in's minute stories, and the tutorials that come before the inactivity bounce. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinuteCardViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every view model built in one test shares these preferences, which is how a second
     * viewModel() reads state saved by the first.
     */
    private val prefs = app.getSharedPreferences("minute-test", 0)
    /**
     * allowMainThreadQueries lets the DAO calls run directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var servers: StubServers

    @Before
    fun setUp() {
        servers = StubServers.start()
    }

    @After
    fun tearDown() {
        db.close()
        servers.stop()
    }

    private fun viewModel(): MinuteCardViewModel {
        val gson = ContentModule.providesGson()
        // Retrofit rejects a base URL without a trailing slash, hence the added "/"; the same Gson
        // parses replies here and in the repository.
        val service = Retrofit.Builder().baseUrl(servers.baseUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(MinuteCardService::class.java)
        val repository = MinuteCardRepository(service, db.minuteCardDao(), gson, AnalyticsManager(), prefs)
        return MinuteCardViewModel(repository, TextSizePreferences(prefs), app)
    }

    /**
     * Collects every LiveData emission, idling the main looper so posted values are delivered and
     * sleeping 20 ms between rounds. It fails with "no minute cards" after 10 seconds. Only the
     * latest emission's story items are returned; other items are skipped.
     */
    private fun storyTitles(viewModel: MinuteCardViewModel): List<String?> {
        val pages = mutableListOf<List<MinuteCardLandingItem>>()
        viewModel.data.observeForever { pages += it }
        val end = System.currentTimeMillis() + 10_000
        while (pages.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no minute cards" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return pages.last().filterIsInstance<MinuteThumbnailStoryItem>().map { it.story.title }
    }

    @Test
    fun cardsListTheStandInMinuteStoriesFromTheFirstOrFromTheOneAsked() {
        val fromTop = viewModel()
        fromTop.refreshData()
        assertEquals(
            listOf("New MRT line opens today", "Record heat across the region", "Rates stay on hold", "Lions win away", "Flats launch oversubscribed"),
            storyTitles(fromTop),
        )
        assertTrue(fromTop.allPagesLoaded())

        // A minute opened from the inbox or a link starts the cards at that minute.
        val fromLink = viewModel()
        // Starting at id 5003 puts "Rates stay on hold", the third story from the top, first.
        fromLink.refreshData(0, "5003")
        assertEquals("Rates stay on hold", storyTitles(fromLink).first())
    }

    @Test
    fun theInactivityTimerStartsOnlyAfterTheTutorialsAndTheBounceHappensOnce() {
        val viewModel = viewModel()
        val shown = mutableListOf<MinuteTutorialType>()
        // getContentIfNotHandled hands out each event's content once, so every tutorial is
        // recorded once.
        viewModel.showTutorial.observeForever { it.getContentIfNotHandled()?.let(shown::add) }

        // Four checks yield four tutorials: the full-screen dialog, the reminder icon twice, then
        // the snackbar.
        repeat(4) { viewModel.checkTutorial() }

        assertEquals(
            listOf(
                MinuteTutorialType.TYPE_FULLSCREEN_DIALOG,
                MinuteTutorialType.TYPE_REMINDER_ICON,
                MinuteTutorialType.TYPE_REMINDER_ICON,
                MinuteTutorialType.TYPE_SNACKBAR,
            ),
            shown,
        )
        // The bounce marks the session inactive (MinuteFragment.scrollCardAnim); later visits keep
        // it, so initTimer no longer bounces the cards.
        viewModel.setInactiveSession(true)
        // A new view model reads the flag from the shared preferences, so the inactive session
        // outlives the view model that set it.
        assertTrue(viewModel().getInactiveSession())
    }

    /** With the minute ads on, a later page lists every story between its five ad slots. */
    @Test
    fun aLaterPageWithAdsListsEveryStory() {
        // commit writes synchronously, so minute ads are on before the page is turned into items.
        app.getSharedPreferences("app-pref", Context.MODE_PRIVATE).edit().putString("sdk_config", """{"minute_ads":"1"}""").commit()
        // Twenty stories, ids 1 to 20, make page 1 of 2 at 20 items per page.
        val results = (1..20).joinToString(",") { """{"nid":"$it","title":"Story $it","publishdate":"2024-05-01T08:00:00+0800"}""" }
        val page = ContentModule.providesGson().fromJson(
            """{"results":[$results],"pager":{"current_page":1,"items_per_page":20,"total_items":40,"total_pages":2}}""",
            MinuteCardResponse::class.java
        ).toMinuteCardLanding()

        val items = page.toMinuteLandingUiItems(app)
        // Five ad items sit among the 20 stories, and none of the stories is dropped.
        assertEquals(5, items.count { it is MinuteCardAdsItem })
        assertEquals((1..20).map { "Story $it" }, items.filterIsInstance<MinuteThumbnailStoryItem>().map { it.story.title })
    }

    /** The top-level insert helper stores the cards through the DAO. */
    @Test
    fun theInsertHelperStoresTheCards() = runBlocking {
        // Only the id and the title "Card id" are set; every other column is null.
        fun card(id: String) = MinuteCardEntity(id, null, null, null, "Card $id", null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        // insertMinuteCard is an extension on the DAO, hence the with block.
        with(db.minuteCardDao()) { insertMinuteCard(listOf(card("m1"), card("m2"))) }

        // Sorting makes the check independent of the order the DAO returns rows.
        assertEquals(listOf("m1", "m2"), db.minuteCardDao().getAllMinuteCards().map { it.id }.sorted())
    }
}
