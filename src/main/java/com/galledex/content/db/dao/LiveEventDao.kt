/*
 * Room DAO for live events grouped by article: delete given rows, clear all rows of one article,
 * or read its most recent events.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.galledex.content.db.entity.LiveEventEntity

@Dao
interface LiveEventDao : BaseDao<LiveEventEntity> {

    @Delete
    suspend fun delete(events: List<LiveEventEntity>)

    @Query("DELETE FROM live_events WHERE article_id = :articleId")
    suspend fun clearEvents(articleId: String)

    /**
     * Newest first by publishDate, capped at count rows; a count of 0 returns an empty list.
     */
    @Query("SELECT * FROM live_events WHERE article_id = :articleId ORDER BY publishDate DESC LIMIT :count")
    suspend fun getLiveEvents(articleId: String, count: Int): List<LiveEventEntity>

}
