/*
 * Runs the inbox DAO against an in-memory ContentDatabase under Robolectric. JUnit makes a new
 * instance for each test, so each test gets a new, empty database, which close shuts afterwards.
 * One test deletes items by a creation cutoff and checks the count returned. The other upserts
 * items, reads unread items of one category through a raw query, reads the category list and
 * deletes items by id.
 */
package app.inbox2

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.galledex.content.db.ContentDatabase
import com.galledex.content.db.dao.insertOrUpdate
import com.galledex.inbox.entities.InboxItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The inbox keeps pushed messages, drops the old ones and says how many went. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxDaoTest {
    /**
     * allowMainThreadQueries stops Room from refusing queries that run on the test's own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ContentDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.inboxDao()

    /**
     * Only the id, creation time, category and read flag vary, so each test sets just what it
     * checks.
     */
    private fun item(id: Int, created: Long, category: String? = "news", read: Boolean = false) =
        InboxItem(id, "title $id", null, category, "https://example.com/$id", null, null, read, created)

    @After
    fun close() = db.close()

    @Test
    fun autoDeleteRemovesMessagesUpToTheCutoffAndCountsThem() = runBlocking {
        dao.insert(listOf(item(1, 100), item(2, 200), item(3, 300)))

        // A cutoff of 200 removes the items created at 100 and 200, so 2 is reported and only the
        // item at 300 stays.
        assertEquals(2, dao.checkUnreadMessageBefore30Days(200))
        assertEquals(1, dao.getCount())
    }

    @Test
    fun savingAPushAgainUpdatesItAndTheListReadsUnreadByCategory() = runBlocking {
        dao.insertOrUpdate(listOf(item(1, 100), item(2, 200, category = "sport"), item(3, 300, read = true)))
        // Saving id 1 a second time replaces its row instead of adding one.
        dao.insertOrUpdate(listOf(item(1, 150).copy(title = "edited")))

        val unreadNews = dao.getInbox(
            SimpleSQLiteQuery("SELECT * FROM inbox WHERE read_status = 0 AND category = ? ORDER BY created_datetime DESC", arrayOf("news"))
        ).first()
        // Item 2 is in sport and item 3 is read, so only the edited item 1 matches.
        assertEquals(listOf("edited"), unreadNews.map { it.title })
        assertEquals(setOf("news", "sport"), dao.getCategories().first().toSet())
        dao.deleteInboxByIds(listOf(1, 2))
        assertEquals(1, dao.getCount())
    }
}
