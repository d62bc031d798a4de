/*
 * Contract for running a suspend block as one transaction and returning its result.
 */
package com.galledex.content.db

interface RoomTransactionExecutor {
    suspend fun <R> execute(block: suspend () -> R): R
}
