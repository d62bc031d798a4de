/*
 * Room DAO that streams one radio schedule by id.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galledex.content.db.entity.RadioScheduleEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RadioScheduleDao : BaseDao<RadioScheduleEntity> {

    /**
     * Emits the row with the earliest start_date for the id, or null when none exists, and again
     * whenever the table changes.
     */
    @Query("SELECT * FROM radio_schedules WHERE id = :id ORDER BY start_date ASC LIMIT 1")
    fun get(id: String): Flow<RadioScheduleEntity?>
}
