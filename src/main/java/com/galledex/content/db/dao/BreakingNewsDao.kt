/*
 * Room DAO for breaking news: it replaces the stored set by deleting ids absent from a fresh list,
 * streams the items visible at a given instant, and records close events.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galledex.content.db.entity.BreakingNewsEntity
import com.galledex.content.db.entity.LastCloseEntity
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

@Dao
interface BreakingNewsDao : BaseDao<BreakingNewsEntity> {

    /**
     * Delete all breaking news with ids NOT in the given list.
     */
    @Query("DELETE FROM breaking_news WHERE id NOT IN (:ids)")
    suspend fun deleteExcept(ids: List<String>)

    /**
     * start_date is inclusive and expiry_date exclusive, so an item expiring at exactly :date is
     * already hidden; the Flow re-emits whenever the table changes.
     */
    @Query("""
        SELECT * FROM breaking_news
        WHERE start_date <= :date
            AND expiry_date > :date
            AND is_visible = 1
    """)
    fun findAvailable(date: Instant): Flow<List<BreakingNewsEntity>>

    /**
     * Uses the default ABORT strategy, so a conflicting key throws instead of being skipped.
     */
    @Insert
    suspend fun insertLastClose(lastClose: LastCloseEntity)
}
