package app.inbox2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.galledex.content.db.dao.BaseDao
import com.galledex.inbox.entities.InboxItem
import kotlinx.coroutines.flow.Flow

@Dao
interface InboxDao : BaseDao<InboxItem> {

    @Query("SELECT COUNT(*) FROM inbox")
    suspend fun getCount(): Int

    /**
     * Deletes every message created at or before the timestamp and returns how many went.
     */
    @Query("DELETE FROM inbox WHERE created_datetime <= :timestamp")
    suspend fun checkUnreadMessageBefore30Days(timestamp: Long): Int

    /**
     * Runs the caller's query; the flow re-runs whenever the inbox table changes.
     */
    @RawQuery(observedEntities = [InboxItem::class])
    fun getInbox(query: SupportSQLiteQuery): Flow<List<InboxItem>>

    @Query("SELECT DISTINCT category FROM inbox WHERE category IS NOT NULL GROUP BY category")
    fun getCategories(): Flow<List<String>>

    @Query("DELETE FROM inbox WHERE id IN (:ids)")
    suspend fun deleteInboxByIds(ids: List<Int>)
}
