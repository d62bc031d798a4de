package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Links a story to one of its rows in the other table; the pair is the key, so a link is stored
 * once.
 */
@Entity(
    tableName = StoryTopicJunction.TABLE_NAME,
    primaryKeys = [StoryTopicJunction.COL_STORY_ID, StoryTopicJunction.COL_TOPIC_ID],
    indices = [Index(StoryTopicJunction.COL_STORY_ID), Index(StoryTopicJunction.COL_TOPIC_ID)]
)
data class StoryTopicJunction(
    @ColumnInfo(name = COL_STORY_ID)
    val storyId: String,
    @ColumnInfo(name = COL_TOPIC_ID)
    val topicId: String
) {
    companion object {
        const val TABLE_NAME = "story_topic"
        const val COL_STORY_ID = "story_id"
        const val COL_TOPIC_ID = "topic_id"
    }
}
