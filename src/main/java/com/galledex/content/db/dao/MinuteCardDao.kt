/*
 * Room DAO for minute cards: a blocking read of the 20 newest cards and insert overloads that
 * abort on conflict.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galledex.content.db.entity.MinuteCardEntity

@Dao
interface MinuteCardDao : BaseDao<MinuteCardEntity> {
     /**
      * Blocking call; returns at most 20 rows, newest publishDate first.
      */
     @Query("SELECT * FROM minute_cards ORDER BY publishDate DESC LIMIT 20")
     fun getAllMinuteCards(): List<MinuteCardEntity>

     /**
      * Default ABORT strategy, so inserting a card whose key already exists throws.
      */
     @Insert
     suspend fun insert(minuteCard: MinuteCardEntity)

    @Insert
    suspend fun insertAllMinuteCard(minuteCards: List<MinuteCardEntity>)
}
