package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A story with the live events of its live blog, matched by the story's live_blog_source; a story
 * without a live blog has none.
 */
data class StoryWithLiveEventEntity(
    @Embedded
    val storyEntity: StoryEntity,
    @Relation(
        parentColumn = StoryEntity.COL_LIVE_BLOG_SOURCE,
        entityColumn = LiveEventEntity.COLUMN_SOURCE
    )
    val liveEvents: List<LiveEventEntity> = emptyList()
)
