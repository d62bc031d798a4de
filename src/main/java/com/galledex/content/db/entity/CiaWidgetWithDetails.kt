package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills relatedArticles with rows whose master id equals this widget's story id.
 */
data class CiaWidgetWithDetails (
    @Embedded
    val ciaWidgetEntity : CiaWidgetEntity,
    @Relation(
        parentColumn = CiaWidgetEntity.COL_STORY_ID,
        entityColumn = MasterEntity.COL_MASTER_ID
    )
    val relatedArticles : List<RelatedArticleEntity>
)
