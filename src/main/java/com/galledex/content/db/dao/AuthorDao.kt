/*
 * Room DAO that reads every authors row, on top of the shared insert, update and cleanup queries.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galledex.content.db.entity.AuthorEntity

@Dao
interface AuthorDao : BaseDao<AuthorEntity> {

    @Query("SELECT * FROM authors" )
    suspend fun getAll(): List<AuthorEntity>
}
