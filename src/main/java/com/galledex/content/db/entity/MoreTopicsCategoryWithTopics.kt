package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Wrapper for list of [TopicEntity]
 */
data class MoreTopicsCategoryWithTopics(

    @Embedded
    val moreTopicsCategory: MoreTopicsCategoryEntity,

    @Relation(
        parentColumn = MoreTopicsCategoryEntity.COL_ID,
        entityColumn = TopicEntity.COLUMN_ID,
        associateBy = Junction(
            value = MoreTopicsCategoryTopicsJunction::class,
            parentColumn = MoreTopicsCategoryTopicsJunction.COL_MORE_TOPICS_CATEGORY_ID,
            entityColumn = MoreTopicsCategoryTopicsJunction.COL_TOPICS_ID
        )
    )
    val topicsList: List<TopicEntity>
)
