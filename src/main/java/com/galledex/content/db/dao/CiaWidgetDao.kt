/*
 * Room DAO that reads every row of the CIA widgets table, along with the shared base queries.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galledex.content.db.entity.CiaWidgetEntity

@Dao
interface CiaWidgetDao : BaseDao<CiaWidgetEntity> {

    @Query("SELECT * FROM cia_widgets")
    suspend fun getAll(): List<CiaWidgetEntity>
}
