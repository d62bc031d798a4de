/*
 * Checks getReadAlsoStories on the story DAO over an in-memory database holding three stories. Ids
 * come back in the order they were asked for, unknown ids are skipped, and a list with no cached
 * id gives null instead of an empty section.
 */
package com.galledex.content.mapper

import android.app.Application
import com.galledex.content.db.dao.memoryDatabase
import com.galledex.content.db.dao.story
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An article's "Read Also" section lists the cached stories it names, in the order it names them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadAlsoStoriesTest {
    private val db = memoryDatabase()
    private val dao = db.storyDao()

    @After
    fun close() = db.close()

    @Test
    fun theSectionKeepsTheArticlesOrderSkipsUncachedIdsAndIsLeftOutWhenNoneIsCached() = runBlocking {
        dao.insert(listOf(story("s1", "One"), story("s2", "Two"), story("s3", "Three")))

        // orEmpty().single() fails the test both when the result is null and when more than one
        // section comes back.
        val section = dao.getReadAlsoStories(listOf("s3", "gone", "s1")).orEmpty().single()

        assertEquals("Read Also", section.sectionName)
        // The order follows the requested ids, s3 before s1, not the insertion order.
        assertEquals(listOf("Three", "One"), section.stories.map { it.title })
        // The result is null here, not a section with no stories.
        assertNull(dao.getReadAlsoStories(listOf("gone")))
    }
}
