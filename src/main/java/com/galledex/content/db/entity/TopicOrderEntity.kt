/*
 * Stores one display position per topic id in its own table, so a topic's order is kept apart from
 * its row in the topic table.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = TopicOrderEntity.TABLE_NAME
)
data class TopicOrderEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val topicId: String,

    @ColumnInfo(name = COL_ORDER)
    val order: Int
) {
    companion object {
        const val TABLE_NAME = "topic_order"
        const val COL_ID = "topic_id"
        const val COL_ORDER = "_order"
    }
}
