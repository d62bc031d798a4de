package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills relatedArticles with the rows whose mobile widget id equals this widget's id.
 */
data class CiaWidgetWithDetails (
    @Embedded
    val ciaWidgetEntity : CiaWidgetEntity,
    @Relation(
        parentColumn = CiaWidgetEntity.COL_ID,
        entityColumn = RelatedArticleEntity.COL_MOBILE_WIDGET_ID
    )
    val relatedArticles : List<RelatedArticleEntity>
)
