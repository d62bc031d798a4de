/*
 * Links components to related articles in the component_related_article table, storing an integer
 * order for each pair. Both ids are cascading foreign keys, so removing a component or an article
 * deletes its link rows. Each id must already exist in its parent table when a row is inserted.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

@Entity(
    tableName = ComponentRelatedArticleJunction.TABLE_NAME,
    primaryKeys = [
        ComponentRelatedArticleJunction.COL_COMPONENT_ID,
        ComponentRelatedArticleJunction.COL_ARTICLE_ID
    ],
    foreignKeys = [
        ForeignKey(
            entity = ComponentEntity::class,
            parentColumns = [ComponentEntity.COL_COMPONENT_ID],
            childColumns = [ComponentRelatedArticleJunction.COL_COMPONENT_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        ),
        ForeignKey(
            entity = RelatedArticleEntity::class,
            parentColumns = [RelatedArticleEntity.COL_ID],
            childColumns = [ComponentRelatedArticleJunction.COL_ARTICLE_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        )
    ],
    indices = [
        Index(ComponentRelatedArticleJunction.COL_COMPONENT_ID),
        Index(ComponentRelatedArticleJunction.COL_ARTICLE_ID)
    ]
)
/**
 * The property relatedArticleId maps to the column related_article_id. The order value is outside
 * the primary key, so an article can be linked once per component, not at two positions.
 */
data class ComponentRelatedArticleJunction(
    @ColumnInfo(name = COL_COMPONENT_ID)
    val componentId: String,
    @ColumnInfo(name = COL_ARTICLE_ID)
    val relatedArticleId: String,
    @ColumnInfo(name = COL_ORDER)
    val order: Int
) {
    companion object {
        internal const val TABLE_NAME = "component_related_article"
        const val COL_COMPONENT_ID = "component_id"
        const val COL_ARTICLE_ID = "related_article_id"
        const val COL_ORDER = "_order"
    }
}
