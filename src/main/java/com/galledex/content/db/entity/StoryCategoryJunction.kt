package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Links a story to one of its rows in the other table; the pair is the key, so a link is stored
 * once.
 */
@Entity(
    tableName = StoryCategoryJunction.TABLE_NAME,
    primaryKeys = [StoryCategoryJunction.COL_STORY_ID, StoryCategoryJunction.COL_CATEGORY_ID],
    indices = [Index(StoryCategoryJunction.COL_STORY_ID), Index(StoryCategoryJunction.COL_CATEGORY_ID)]
)
data class StoryCategoryJunction(
    @ColumnInfo(name = COL_STORY_ID)
    val storyId: String,
    @ColumnInfo(name = COL_CATEGORY_ID)
    val categoryId: String
) {
    companion object {
        const val TABLE_NAME = "story_category"
        const val COL_STORY_ID = "story_id"
        const val COL_CATEGORY_ID = "category_id"
    }
}
