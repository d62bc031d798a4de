package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Links a story to one of its rows in the other table; the pair is the key, so a link is stored
 * once.
 */
@Entity(
    tableName = StoryOutBrainJunction.TABLE_NAME,
    primaryKeys = [StoryOutBrainJunction.COL_STORY_ID, StoryOutBrainJunction.COL_OUT_BRAIN_URL],
    indices = [Index(StoryOutBrainJunction.COL_STORY_ID), Index(StoryOutBrainJunction.COL_OUT_BRAIN_URL)]
)
data class StoryOutBrainJunction(
    @ColumnInfo(name = COL_STORY_ID)
    val storyId: String,
    @ColumnInfo(name = COL_OUT_BRAIN_URL)
    val outBrainUrl: String
) {
    companion object {
        const val TABLE_NAME = "story_out_brain"
        const val COL_STORY_ID = "story_id"
        const val COL_OUT_BRAIN_URL = "out_brain_url"
    }
}
