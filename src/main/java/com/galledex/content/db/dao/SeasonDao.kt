/*
 * Room DAO that looks up a season by its master_id column.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galledex.content.db.entity.SeasonEntity

@Dao
interface SeasonDao: BaseDao<SeasonEntity> {
    @Query("SELECT * FROM season WHERE master_id = :id")
    suspend fun getSeasonById(id: String): SeasonEntity
}
