/*
 * Room link table that places CIA widgets in stories, with one row per story and widget pair.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Links a story to a CIA widget; order is the widget's 1-based position in the story.
 */
@Entity(
    tableName = StoryCiaWidgetJunction.TABLE_NAME,
    primaryKeys = [StoryCiaWidgetJunction.COL_STORY_ID, StoryCiaWidgetJunction.COL_MOBILE_WIDGET_ID],
    indices = [Index(StoryCiaWidgetJunction.COL_STORY_ID), Index(StoryCiaWidgetJunction.COL_MOBILE_WIDGET_ID)]
)
/**
 * order is outside the key, so a widget can sit at only one position in a given story.
 */
data class StoryCiaWidgetJunction(
    @ColumnInfo(name = COL_STORY_ID)
    val storyId: String,
    @ColumnInfo(name = COL_MOBILE_WIDGET_ID)
    val mobileWidgetId: String,
    @ColumnInfo(name = COL_ORDER)
    val order: Int
) {
    companion object {
        const val TABLE_NAME = "story_cia_widget"
        const val COL_STORY_ID = "story_id"
        const val COL_MOBILE_WIDGET_ID = "mobile_widget_id"
        /**
         * order is an SQL keyword, so hand-written queries must quote this column.
         */
        const val COL_ORDER = "order"
    }
}
