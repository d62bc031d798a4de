/*
 * Links components to stories in the component_story table, one unordered row per pair, with both
 * ids as cascading foreign keys that are also indexed separately.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

/**
 * The trailing comma after the second ForeignKey is allowed in a Kotlin array literal and adds no
 * entry.
 */
@Entity(
    tableName = ComponentStoryJunction.TABLE_NAME,
    primaryKeys = [
        ComponentStoryJunction.COL_COMPONENT_ID,
        ComponentStoryJunction.COL_STORY_ID
    ],
    foreignKeys = [
        ForeignKey(
            entity = ComponentEntity::class,
            parentColumns = [ComponentEntity.COL_COMPONENT_ID],
            childColumns = [ComponentStoryJunction.COL_COMPONENT_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        ),
        ForeignKey(
            entity = StoryEntity::class,
            parentColumns = [StoryEntity.COL_ID],
            childColumns = [ComponentStoryJunction.COL_STORY_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        ),
    ],
    indices = [
        Index(ComponentStoryJunction.COL_COMPONENT_ID),
        Index(ComponentStoryJunction.COL_STORY_ID)
    ]
)
/**
 * It has the same columns as ComponentQuoteDetailJunction but a separate table, so a story can be
 * linked to a component here, there or in both without conflict. As a data class, equal ids make
 * equal instances.
 */
data class ComponentStoryJunction(
    @ColumnInfo(name = ComponentStoryJunction.COL_COMPONENT_ID)
    val componentId: String,
    @ColumnInfo(name = COL_STORY_ID)
    val storyId : String
){
    companion object {
        internal const val TABLE_NAME = "component_story"
        const val COL_COMPONENT_ID = "component_id"
        const val COL_STORY_ID = "story_id"
    }
}
