/*
 * Checks that the menu, trending topic and season DAOs return what was written, on an in-memory
 * database created for each test. Menus come back in weight order with their sub-menus. Trending
 * topics take the order and names of the latest insert. A flow of trending topics emits an empty
 * list after an empty insert. A season update keeps the episodes while changing the pager.
 */
package com.galledex.content.db.dao

import android.app.Application
import com.galledex.content.db.entity.MenuEntity
import com.galledex.content.db.entity.SeasonEntity
import com.galledex.content.db.entity.TopicEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The menu, trending topics and programme seasons read back as the app stored them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuTopicSeasonDaoTest {
    private val db = memoryDatabase()

    @After
    fun close() = db.close()

    /**
     * The entityId fills both id arguments. Type 0 is used for main menus and 1 for sub-menus, and
     * attributesClass is always ["a", "b"].
     */
    private fun menu(entityId: String, weight: Int, parent: String?, type: Int = 0) =
        MenuEntity(entityId, entityId, type, "Menu $entityId", null, null, weight, parent, false, 1, 0, null, false, listOf("a", "b"))

    @Test
    fun mainMenusComeByWeightEachWithItsSubMenus() = runBlocking {
        val dao = db.menuDao()
        // Main menus and sub-menus are both inserted out of weight order.
        dao.insert(listOf(menu("m2", 2, null), menu("m1", 1, null), menu("sub2", 2, "m1", 1), menu("sub1", 1, "m1", 1)))

        // Only the first emission of the flow is read.
        val menus = dao.getMainMenuWithSubMenus(0).first()

        // Weight 1 sorts before weight 2, both among main menus and among m1's sub-menus.
        assertEquals(listOf("m1", "m2"), menus.map { it.menu.entityId })
        assertEquals(listOf("sub1", "sub2"), menus[0].sortedSubMenus.map { it.entityId })
        assertEquals(listOf("a", "b"), menus[0].menu.attributesClass)
    }

    @Test
    fun trendingTopicsAreReplacedAndKeepTheirOrderAndSelection() = runBlocking {
        val dao = db.topicDao()
        fun topic(id: String, name: String) = TopicEntity(id, name, null, null, null, null, null, null)
        dao.insertTrendingTopics(listOf(topic("t1", "One"), topic("t2", "Two")))
        // The second list replaces the first: the order read back follows it (t2, t1), and t2's
        // name becomes "Two again".
        dao.insertTrendingTopics(listOf(topic("t2", "Two again"), topic("t1", "One")))
        // The selection is set after the replacement, so this shows it being read back, not that
        // it survives a later insert.
        dao.updateSelectedTopic("t1", true)

        assertEquals(listOf("Two again", "One"), dao.getAllTrendingTopic().first().map { it.name })
        assertEquals(listOf("t1"), dao.getSelectedTopics().first().map { it.id })
        assertEquals(true, dao.get("t1")?.isSelected)
    }

    @Test
    fun anEmptyTrendingListEmptiesTheTrendingTopicsOnScreen() = runBlocking {
        val dao = db.topicDao()
        dao.insertTrendingTopics(listOf(TopicEntity("t1", "One", null, null, null, null, null, null)))
        // With an UNLIMITED channel, the collector never suspends on send, so no emission is lost
        // while the test is between receives.
        val shown = Channel<List<String>>(Channel.UNLIMITED)
        val watcher = launch(Dispatchers.IO) { dao.getAllTrendingTopic().collect { list -> shown.send(list.map { it.id }) } }
        // The first receive is the flow's initial emission; withTimeout makes a missing emission
        // fail after five seconds instead of hanging.
        assertEquals(listOf("t1"), withTimeout(5_000) { shown.receive() })

        dao.insertTrendingTopics(emptyList())

        assertEquals(emptyList<String>(), withTimeout(5_000) { shown.receive() })
        // The collection never ends by itself, and runBlocking waits for its child coroutines, so
        // without this cancel the test would not return.
        watcher.cancel()
    }

    @Test
    fun aSeasonKeepsItsEpisodesAndPagerThroughAnUpdate() = runBlocking {
        val dao = db.seasonDao()
        val episode = SeasonEntity.EpisodeEntity("u1", "e1", "video", "Episode 1", null, null, null, null, null, "90", null, null, null)
        val season = SeasonEntity("c1", "p1", "s1", "Season 1", 2, SeasonEntity.EpisodeListEntity(listOf(episode)),
            SeasonEntity.PagerEntity(2, 2, 1, 0), "c1p1s1")
        dao.insert(season)
        // Only the pager's last value changes, from 0 to 1; the assertions below expect it as
        // page, with the episodes unchanged.
        dao.update(season.copy(pager = SeasonEntity.PagerEntity(2, 2, 1, 1)))

        val read = dao.getSeasonById("c1p1s1")
        assertEquals(listOf(episode), read.episodeList.episodes)
        assertEquals(1, read.pager.page)
    }
}
