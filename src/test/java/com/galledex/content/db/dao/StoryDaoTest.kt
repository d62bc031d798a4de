/*
 * Exercises the story DAO against an in-memory database from memoryDatabase(). One test writes a
 * story with every kind of linked row through insertOrUpdateStoryDetails, adds a live event
 * through the live-event DAO, and reads it all back with getFullStory. The other test saves three
 * times to check how shared and unlinked rows behave. The helpers build entities with only ids and
 * names set, and save passes empty lists for the related-article, widget and OutBrain arguments.
 * JUnit creates a new instance for each test, so each test gets its own database, and close()
 * releases it afterwards.
 */
package com.galledex.content.db.dao

import android.app.Application
import com.galledex.content.db.entity.AuthorEntity
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.CiaWidgetEntity
import com.galledex.content.db.entity.LiveEventEntity
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.TopicEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/** An article's details are saved with their links and read back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryDaoTest {
    /**
     * Created with the test instance, so rows never carry over from one test to the other.
     */
    private val db = memoryDatabase()
    private val dao = db.storyDao()

    private fun category(id: String, name: String) = CategoryEntity(id, name, null, null, null)
    private fun topic(id: String) = TopicEntity(id, "Topic $id", null, null, null, null, null)
    private val author = AuthorEntity("a1", "Ann")
    private val account = SocialAccountEntity("https://social.example/ann", "social", "a1")

    /**
     * Builds the details from the id alone, so saving the same id again addresses the same story;
     * the three trailing lists are always empty.
     */
    private suspend fun save(id: String, categories: List<CategoryEntity>, topics: List<TopicEntity> = emptyList(),
                             authors: List<AuthorEntity> = emptyList(), accounts: List<SocialAccountEntity> = emptyList()) =
        dao.insertOrUpdateStoryDetails(details(id, "Story $id", "blog-$id"), categories, topics, authors, accounts,
            emptyList(), emptyList(), emptyList())

    @After
    fun close() = db.close()

    @Test
    fun fullStoryAssemblesEveryLinkedRow() = runBlocking {
        // The related article names "w1", the id of the widget inserted with it, and the test
        // expects the widget to list r1 through that id.
        val related = RelatedArticleEntity("r1", "Related", null, null, null, null, null, null, null, "w1", null, null, 1)
        val outBrain = OutBrainEntity("Elsewhere", "Source", "https://img.example/1", "Bob", "https://ob.example/1", false, false)
        dao.insertOrUpdateStoryDetails(details("s1", "Story s1", "blog-s1"), listOf(category("c1", "News")), listOf(topic("t1")),
            listOf(author), listOf(account), listOf(related), listOf(CiaWidgetEntity("w1", "Read more")), listOf(outBrain))
        // The live event is linked to the story only by "blog-s1", the blog id given to the
        // story's details, so getFullStory has to find it by that id.
        db.liveEventDao().insert(listOf(LiveEventEntity("e1", "Update", Instant.ofEpochMilli(1_000), null, null, 1, "blog-s1", 0)))

        val full = dao.getFullStory("s1")

        assertEquals("Story s1", full.storyEntity.title)
        assertEquals(listOf("News"), full.categories.map { it.name })
        assertEquals(listOf("t1"), full.topics.map { it.id })
        // The accounts are reached in two steps, story to author and author to account.
        assertEquals(listOf(account), full.authors.single().socialAccounts)
        assertEquals(listOf("r1"), full.ciaWidgets.single().relatedArticles.map { it.id })
        assertEquals(listOf("r1"), full.relatedArticles.map { it.id })
        assertEquals(listOf(outBrain), full.outBrains)
        assertEquals(listOf("e1"), full.liveEvents.map { it.id })
    }

    @Test
    fun aSharedCategoryIsReplacedAndRowsNoStoryUsesGo() = runBlocking {
        // s1 first owns c1 and the only topic, author and account. s2 then saves c1 again under a
        // new name, and s1 is finally resaved with c2 only.
        save("s1", listOf(category("c1", "News")), listOf(topic("t1")), listOf(author), listOf(account))
        save("s2", listOf(category("c1", "Latest")))
        save("s1", listOf(category("c2", "World")))

        // c1 reads "Latest", the last write, and s2 keeps it even though s1 dropped it.
        assertEquals(listOf("Latest"), dao.getFullStory("s2").categories.map { it.name })
        assertEquals(listOf("c2"), dao.getFullStory("s1").categories.map { it.id })
        // Once s1 is resaved without them, no story links the topic or the author, and the test
        // expects those rows to be deleted rather than left behind.
        assertEquals(0, db.count("topic"))
        assertEquals(0, db.count("author"))
        // The author's social accounts go with the author (ON DELETE CASCADE).
        assertEquals(0, db.count("social_account"))
    }
}
