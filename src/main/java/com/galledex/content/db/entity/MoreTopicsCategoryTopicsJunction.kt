/*
 * Room junction table linking topic categories to topics, one row per pair, with an integer order
 * for each link. The composite primary key on both ids rejects a duplicate pair. Deleting a
 * category cascades to its rows here, while the topic foreign key sets no onDelete action, so
 * Room's default NO_ACTION applies to topic deletion. The index on the category id serves lookups
 * by category and the cascade.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Junction between [MoreTopicsCategoryEntity] and [TopicEntity]
 */
@Entity(
    tableName = MoreTopicsCategoryTopicsJunction.TABLE_NAME,
    primaryKeys = [
        MoreTopicsCategoryTopicsJunction.COL_MORE_TOPICS_CATEGORY_ID,
        MoreTopicsCategoryTopicsJunction.COL_TOPICS_ID
    ],
    indices = [
        Index(value = [MoreTopicsCategoryTopicsJunction.COL_MORE_TOPICS_CATEGORY_ID])
    ],
    foreignKeys = [
        ForeignKey(
            entity = MoreTopicsCategoryEntity::class,
            parentColumns = [MoreTopicsCategoryEntity.COL_ID],
            childColumns = [MoreTopicsCategoryTopicsJunction.COL_MORE_TOPICS_CATEGORY_ID],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = TopicEntity::class,
            parentColumns = [TopicEntity.COLUMN_ID],
            childColumns = [MoreTopicsCategoryTopicsJunction.COL_TOPICS_ID]
        )
    ]
)
data class MoreTopicsCategoryTopicsJunction(

    @ColumnInfo(name = COL_MORE_TOPICS_CATEGORY_ID)
    val moreTopicsCategoryId: String,

    @ColumnInfo(name = COL_TOPICS_ID)
    val topicsId: String,

    @ColumnInfo(name = COL_ORDER)
    val order: Int
) {

    companion object {
        const val TABLE_NAME = "more_topics_category_topics"

        // columns
        const val COL_MORE_TOPICS_CATEGORY_ID = "more_topics_category_id"
        const val COL_TOPICS_ID = "topics_id"
        /**
         * ORDER is an SQL keyword, so any hand-written query must quote this column name.
         */
        const val COL_ORDER = "order"
    }
}
