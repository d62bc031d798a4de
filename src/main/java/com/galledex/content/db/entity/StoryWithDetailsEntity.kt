package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A story with everything its detail page shows. Categories, topics, authors, CIA widgets and
 * Outbrain items come through the story's link tables, live events through live_blog_source, and
 * related articles through the story's CIA widgets. Lists are empty when nothing is linked.
 */
data class StoryWithDetailsEntity(
    @Embedded
    val storyEntity: StoryEntity,
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = CategoryEntity.COLUMN_ID,
        associateBy = Junction(
            value = StoryCategoryJunction::class,
            parentColumn = StoryCategoryJunction.COL_STORY_ID,
            entityColumn = StoryCategoryJunction.COL_CATEGORY_ID
        )
    )
    val categories: List<CategoryEntity> = emptyList(),
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = TopicEntity.COLUMN_ID,
        associateBy = Junction(
            value = StoryTopicJunction::class,
            parentColumn = StoryTopicJunction.COL_STORY_ID,
            entityColumn = StoryTopicJunction.COL_TOPIC_ID
        )
    )
    val topics: List<TopicEntity> = emptyList(),
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = AuthorEntity.COLUMN_ID,
        associateBy = Junction(
            value = StoryAuthorJunction::class,
            parentColumn = StoryAuthorJunction.COL_STORY_ID,
            entityColumn = StoryAuthorJunction.COL_AUTHOR_ID
        ),
        entity = AuthorEntity::class
    )
    val authors: List<AuthorWithDetails> = emptyList(),
    @Relation(
        parentColumn = StoryEntity.COL_LIVE_BLOG_SOURCE,
        entityColumn = LiveEventEntity.COLUMN_SOURCE
    )
    val liveEvents: List<LiveEventEntity> = emptyList(),
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = RelatedArticleEntity.COL_MOBILE_WIDGET_ID,
        associateBy = Junction(
            value = StoryCiaWidgetJunction::class,
            parentColumn = StoryCiaWidgetJunction.COL_STORY_ID,
            entityColumn = StoryCiaWidgetJunction.COL_MOBILE_WIDGET_ID
        )
    )
    val relatedArticles: List<RelatedArticleEntity> = emptyList(),
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = CiaWidgetEntity.COL_ID,
        associateBy = Junction(
            value = StoryCiaWidgetJunction::class,
            parentColumn = StoryCiaWidgetJunction.COL_STORY_ID,
            entityColumn = StoryCiaWidgetJunction.COL_MOBILE_WIDGET_ID
        ),
        entity = CiaWidgetEntity::class
    )
    val ciaWidgets: List<CiaWidgetWithDetails> = emptyList(),
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = OutBrainEntity.COL_URL,
        associateBy = Junction(
            value = StoryOutBrainJunction::class,
            parentColumn = StoryOutBrainJunction.COL_STORY_ID,
            entityColumn = StoryOutBrainJunction.COL_OUT_BRAIN_URL
        )
    )
    val outBrains: List<OutBrainEntity> = emptyList()
)
