/*
 * Room DAO for categories whose read returns only top-level rows.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galledex.content.db.entity.CategoryEntity

@Dao
interface CategoryDao : BaseDao<CategoryEntity> {
    /**
     * Child categories, those with a parentId, are left out; the result is sorted by priority,
     * ascending by default.
     */
    @Query("SELECT * FROM categories " +
            "WHERE parentId IS NULL " +
            "ORDER BY priority")
    suspend fun getAll(): List<CategoryEntity>
}
