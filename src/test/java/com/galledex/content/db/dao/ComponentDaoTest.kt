/*
 * Checks ComponentDao against an empty in-memory ContentDatabase created for each test. The three
 * cases are the order of a landing's components, replacement of a radio schedule by program file,
 * and removal of components that a re-inserted landing no longer lists. withDetails wraps a
 * ComponentEntity built by DaoFixtures with the stories, programmes and radio schedule it holds.
 * Each test runs the suspend DAO calls inside runBlocking, and @After closes the database.
 */
package com.galledex.content.db.dao

import android.app.Application
import com.galledex.content.db.entity.ComponentEntity
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.ProgramEntity
import com.galledex.content.db.entity.RadioScheduleEntity
import com.galledex.content.db.entity.StoryWithLiveEventEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A landing page's components are cached with what they show and read back in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentDaoTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts with its own empty
     * database.
     */
    private val db = memoryDatabase()
    private val dao = db.componentDao()

    /**
     * Fixes fieldCount at 4, no fieldOffset, excludeDedupe false and background "grey". Stories
     * are titled "Story <id>" and programmes "Show <id>".
     */
    private fun withDetails(entity: ComponentEntity, stories: List<String> = emptyList(), programmes: List<String> = emptyList(),
                            radio: RadioScheduleEntity? = null) =
        ComponentWithDetailsEntity(entity, stories.map { StoryWithLiveEventEntity(story(it, "Story $it")) },
            programmes = programmes.map { ProgramEntity(it, null, null, null, null, "Show $it", null, null, null, null) },
            radioScheduleEntity = radio, fieldCount = 4, fieldOffset = null, excludeDedupe = false, backgroundColor = "grey")

    @After
    fun close() = db.close()

    @Test
    fun landingReadsItsComponentsInOrderWithWhatTheyHold() = runBlocking {
        val top = withDetails(component("top"), stories = listOf("s1", "s2"), programmes = listOf("g2", "g1"))
        val radio = withDetails(component("radio", type = 10, programFile = "pf"),
            radio = RadioScheduleEntity("pf", "Channel 1", null, null, null))
        // Radio is inserted before top, so the order read back cannot come from insertion order
        // alone.
        dao.insert("home", listOf(radio, top))
        // The details are written in a second step, listed in the opposite order to the insert.
        dao.updateComponentDetails("home", listOf(top, radio))

        val landing = dao.getLandingComponentAwait("home")

        // A radio schedule component always sorts last.
        assertEquals(listOf("top", "radio"), landing.map { it.componentEntity.id })
        assertEquals(listOf("s1", "s2"), landing[0].sortedStories.map { it.storyEntity.id })
        // sortedProgrammes keeps the order given, g2 before g1, not the alphabetical order of the
        // guids.
        assertEquals(listOf("g2", "g1"), landing[0].sortedProgrammes.map { it.guid })
        // The fieldCount of 4 set in withDetails must survive the round trip.
        assertEquals(4, landing[0].fieldCount)
        assertEquals("Channel 1", landing[1].radioScheduleEntity?.channel)
    }

    @Test
    fun aRadioScheduleReplacesTheOneWithTheSameProgramFile() = runBlocking {
        // Type 10 with programFile "pf" makes this a radio component; the schedules below attach
        // through the same "pf".
        dao.insert("home", listOf(withDetails(component("radio", type = 10, programFile = "pf"))))
        dao.insertRadioSchedule(RadioScheduleEntity("pf", "Old", null, null, null))
        dao.insertRadioSchedule(RadioScheduleEntity("pf", "New", null, null, null))

        // The second schedule with program file "pf" replaces the first, so raw SQL counts one
        // row.
        assertEquals(1, db.count("radio_schedule"))
        assertEquals("New", dao.getComponentWithRadioScheduleSingleValue("radio")?.radioScheduleEntity?.channel)
    }

    @Test
    fun relinkingALandingDropsTheComponentsNoLandingUses() = runBlocking {
        dao.insert("home", listOf(withDetails(component("a")), withDetails(component("b"))))
        // Inserting "home" again with only "a" should unlink "b"; since no landing uses "b" any
        // more, it is removed from the components as well.
        dao.insert("home", listOf(withDetails(component("a"))))

        assertEquals(listOf("a"), dao.getLandingComponentAwait("home").map { it.componentEntity.id })
        assertNull(dao.getComponent("b"))
    }
}
