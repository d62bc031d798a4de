/*
 * Models one row of the live_event table. Title, url, content and keyPoint may be null, while id,
 * source, the created Instant and the integer order are always present.
 */
package com.galledex.content.db.entity

import org.threeten.bp.Instant

data class LiveEventEntity(
    val id: String,

    val title: String?,

    val created: Instant,

    val url: String?,

    val content: String?,

    val keyPoint: Int?,

    val source: String,

    val order: Int
) {
    companion object {
        const val TABLE_NAME = "live_event"
        const val COLUMN_ID = "id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_CREATED = "created"
        const val COLUMN_URL = "url"
        const val COLUMN_CONTENT = "content"
        const val COLUMN_KEY_POINT = "key_point"
        const val COLUMN_SOURCE = "source"
        /**
         * The order column is named _order, which keeps it apart from the reserved SQL word ORDER.
         */
        const val COLUMN_ORDER = "_order"
    }
}
