/*
 * Links widgets to related articles many-to-many, one row per pair, with order giving the
 * article's position inside that widget. The composite primary key stops the same article from
 * appearing twice in one widget. Both foreign keys cascade, so deleting either the widget or the
 * article deletes the link row. The widget and the article must both exist before a link to them
 * is inserted.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

/**
 * The composite key's index starts with the widget id, so lookups by article id need the separate
 * index declared here.
 */
@Entity(
    tableName = CiaWidgetRelatedArticleJunction.TABLE_NAME,
    primaryKeys = [
        CiaWidgetRelatedArticleJunction.COL_CIA_MOBILE_WIDGET_ID,
        CiaWidgetRelatedArticleJunction.COL_RELATED_ARTICLE_ID
    ],
    indices = [
        Index(CiaWidgetRelatedArticleJunction.COL_RELATED_ARTICLE_ID),
    ],
    foreignKeys = [
        ForeignKey(
            entity = CiaWidgetEntity::class,
            parentColumns = [CiaWidgetEntity.COL_ID],
            childColumns = [CiaWidgetRelatedArticleJunction.COL_CIA_MOBILE_WIDGET_ID],
            onDelete = CASCADE
        ),
        ForeignKey(
            entity = RelatedArticleEntity::class,
            parentColumns = [RelatedArticleEntity.COL_ID],
            childColumns = [CiaWidgetRelatedArticleJunction.COL_RELATED_ARTICLE_ID],
            onDelete = CASCADE
        )
    ]
)
data class CiaWidgetRelatedArticleJunction(
    @ColumnInfo(name = COL_CIA_MOBILE_WIDGET_ID)
    val mobileWidgetId: String,
    @ColumnInfo(name = COL_RELATED_ARTICLE_ID)
    val relatedArticleId: String,
    @ColumnInfo(name = COL_ORDER)
    val order: Int
) {
    companion object {
        const val TABLE_NAME = "widget_related_article"

        const val COL_CIA_MOBILE_WIDGET_ID = "mobile_widget_id"
        /**
         * This column is named id, like the widget table's key, but it holds an article id.
         */
        const val COL_RELATED_ARTICLE_ID = "id"
        /**
         * order is an SQL keyword, so hand-written queries that name this column must quote it.
         */
        const val COL_ORDER = "order"
    }
}
