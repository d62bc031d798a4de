package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Links a story to one of its rows in the other table; the pair is the key, so a link is stored
 * once.
 */
@Entity(
    tableName = StoryAuthorJunction.TABLE_NAME,
    primaryKeys = [StoryAuthorJunction.COL_STORY_ID, StoryAuthorJunction.COL_AUTHOR_ID],
    indices = [Index(StoryAuthorJunction.COL_STORY_ID), Index(StoryAuthorJunction.COL_AUTHOR_ID)]
)
data class StoryAuthorJunction(
    @ColumnInfo(name = COL_STORY_ID)
    val storyId: String,
    @ColumnInfo(name = COL_AUTHOR_ID)
    val authorId: String
) {
    companion object {
        const val TABLE_NAME = "story_author"
        const val COL_STORY_ID = "story_id"
        const val COL_AUTHOR_ID = "author_id"
    }
}
