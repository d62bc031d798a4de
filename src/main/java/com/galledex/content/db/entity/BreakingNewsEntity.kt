/*
 * Stores breaking-news items in Room, one row per string id. Only changed is a non-null timestamp.
 * The disable flag, start and end instants, linked story id and type are all nullable, so readers
 * must handle rows where any of them is missing. The Instant columns need a registered type
 * converter to be saved.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(tableName = BreakingNewsEntity.TABLE_NAME)
data class BreakingNewsEntity(
    @PrimaryKey
    @ColumnInfo(name = BreakingNewsEntity.COLUMN_ID)
    val id: String,
    @ColumnInfo(name = BreakingNewsEntity.COLUMN_BLOCK_TITLE)
    val label: String?,
    @ColumnInfo(name = BreakingNewsEntity.COLUMN_HEADLINE)
    val headline: String?,
    @ColumnInfo(name = BreakingNewsEntity.COLUMN_CHANGED)
    val changed: Instant,
    @ColumnInfo(name = COLUMN_DISABLE)
    val disable: Boolean?,
    @ColumnInfo(name = COLUMN_START)
    val start: Instant?,
    @ColumnInfo(name = COLUMN_END)
    val end: Instant?,
    @ColumnInfo(name = COLUMN_STORY_ID)
    val storyId: String?,
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String?,
) {
    companion object {
        const val TABLE_NAME = "breaking_news"
        const val COLUMN_ID = "id"
        /**
         * Holds the label property: the SQL column name differs from the Kotlin name.
         */
        const val COLUMN_BLOCK_TITLE = "block_title"
        const val COLUMN_HEADLINE = "headline"
        const val COLUMN_CHANGED = "changed"
        const val COLUMN_DISABLE = "disable"
        const val COLUMN_START = "start"
        const val COLUMN_END = "end"
        const val COLUMN_STORY_ID = "story_id"
        const val COLUMN_TYPE = "type"
    }
}
