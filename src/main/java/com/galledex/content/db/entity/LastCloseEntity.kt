/*
 * Models a row of the last_close table: a string id and an Instant value.
 */
package com.galledex.content.db.entity

import org.threeten.bp.Instant

data class LastCloseEntity(
    val id: String,

    val lastClose: Instant
) {
    companion object {
        const val TABLE_NAME = "last_close"
        const val COLUMN_ID = "id"
        const val COLUMN_LAST_CLOSE = "last_close"
    }
}
