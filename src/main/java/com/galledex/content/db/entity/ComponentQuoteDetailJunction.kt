/*
 * Links components to stories in the component_quote_detail table, one row per component–story
 * pair. There is no order column, so rows come back in whatever order the query returns them.
 * Deleting or updating either parent cascades to these rows.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

@Entity(
    tableName = ComponentQuoteDetailJunction.TABLE_NAME,
    primaryKeys = [
        ComponentQuoteDetailJunction.COL_COMPONENT_ID,
        ComponentQuoteDetailJunction.COL_STORY_ID
    ],
    foreignKeys = [
        ForeignKey(
            entity = ComponentEntity::class,
            parentColumns = [ComponentEntity.COL_COMPONENT_ID],
            childColumns = [ComponentQuoteDetailJunction.COL_COMPONENT_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        ),
        ForeignKey(
            entity = StoryEntity::class,
            parentColumns = [StoryEntity.COL_ID],
            childColumns = [ComponentQuoteDetailJunction.COL_STORY_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        )
    ],
    indices = [
        Index(ComponentQuoteDetailJunction.COL_COMPONENT_ID),
        Index(ComponentQuoteDetailJunction.COL_STORY_ID)
    ]
)
/**
 * This is a plain class, not a data class, so two instances with equal ids are not equal under ==
 * and there is no generated copy or toString. The pair is still unique in the table.
 */
class ComponentQuoteDetailJunction(
    @ColumnInfo(name = ComponentQuoteDetailJunction.COL_COMPONENT_ID)
    val componentId: String,
    @ColumnInfo(name = ComponentQuoteDetailJunction.COL_STORY_ID)
    val storyId: String
) {
    companion object {
        internal const val TABLE_NAME = "component_quote_detail"
        const val COL_COMPONENT_ID = "component_id"
        const val COL_STORY_ID = "story_id"
    }
}
