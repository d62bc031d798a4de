/*
 * Room table of topic categories keyed by a string id, with a nullable category label and a
 * nullable group flag stored under the column names defined below.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database Entity for [MoreTopicsCategoryEntity]
 */
@Entity(tableName = MoreTopicsCategoryEntity.TABLE_NAME)
data class MoreTopicsCategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val id: String,

    @ColumnInfo(name = COL_TOPICS_CATEGORY)
    val topicsCategory: String?,

    @ColumnInfo(name = COL_TOPIC_GROUP)
    val topicsGroup: Boolean?
) {

    companion object {
        const val TABLE_NAME = "more_topics_category"

        // columns
        const val COL_ID = "id"
        const val COL_TOPICS_CATEGORY = "topics_category"
        /**
         * Room stores this nullable Boolean as an integer column, so null stays distinct from
         * false.
         */
        const val COL_TOPIC_GROUP = "topics_group"
    }
}
