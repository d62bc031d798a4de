/*
 * Runs a suspend block in a Room transaction: it commits when the block returns, and rolls back
 * and rethrows if the block throws.
 */
package com.galledex.content.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction

class DefaultRoomTransactionExecutor(
    private val db: RoomDatabase
) : RoomTransactionExecutor {
    override suspend fun <R> execute(block: suspend () -> R): R {
        return db.withTransaction(block)
    }
}
