/*
 * Room DAO that reads every related-article row, along with the shared base queries.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galledex.content.db.entity.RelatedArticleEntity

@Dao
interface RelatedArticleDao : BaseDao<RelatedArticleEntity> {
    @Query("SELECT * FROM related_articles")
    suspend fun getAll(): List<RelatedArticleEntity>
}
