/*
 * Room entity for one related item, keyed by id, with display fields such as title, site,
 * thumbnail and URLs, plus publish date, duration and category. The type column is a non-null Int
 * marked with RelatedArticleType. Lint checks that marker at compile time only, because the
 * annotation has source retention, so the database accepts any Int.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * Defines the 'related_article' entity object.
 */
@Entity(tableName = RelatedArticleEntity.TABLE_NAME)
data class RelatedArticleEntity(

    /**
     * Entity primary key.
     */
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val id: String,

    /**
     * Related article Title.
     */
    @ColumnInfo(name = COL_TITLE)
    val title: String?,

    /**
     * Data column, Category Label.
     */
    @ColumnInfo(name = COL_SITE_LABEL)
    val siteLabel: String?,

    /**
     * Data column, Category machine name.
     */
    @ColumnInfo(name = COL_SITE)
    val site: String?,

    /**
     * Content ID.
     */
    @ColumnInfo(name = COL_CONTENT_ID)
    val contentId: String?,

    /**
     * Url.
     */
    @ColumnInfo(name = COL_URL)
    val url: String?,

    /**
     * Click tracker URL.
     */
    @ColumnInfo(name = COL_CLICK_TRACKER)
    val clickTracker: String?,

    /**
     * Thumbnail.
     */
    @ColumnInfo(name = COL_THUMBNAIL)
    val thumbnail: String?,

    /**
     * Published Date.
     */
    @ColumnInfo(name = COL_PUBLISH_DATE)
    val publishDate: Instant?,

    /**
     * Widget ID.
     */
    @ColumnInfo(name = COL_MOBILE_WIDGET_ID)
    val mobileWidgetId: String?,

    /**
     * Duration.
     */
    @ColumnInfo(name = COL_DURATION)
    val duration: Int?,

    /**
     * Category.
     */
    @ColumnInfo(name = COL_CATEGORY)
    val category: String?,

    @RelatedArticleType
    @ColumnInfo(name = COL_TYPE)
    val type: Int
) {
    companion object {
        const val TABLE_NAME = "related_article"
        const val COL_ID              = "id"
        const val COL_TITLE           = "title"
        const val COL_SITE_LABEL      = "site_label"
        const val COL_SITE            = "site"
        const val COL_CONTENT_ID      = "content_id"
        const val COL_URL             = "url"
        const val COL_CLICK_TRACKER   = "click_tracker"
        const val COL_THUMBNAIL       = "thumbnail"
        /**
         * Holds the nullable Instant publish date, which Room can store only through an Instant
         * type converter.
         */
        const val COL_PUBLISH_DATE    = "publish_date"
        const val COL_MOBILE_WIDGET_ID = "mobile_widget_id"
        const val COL_DURATION        = "duration"
        const val COL_CATEGORY        = "category"
        /**
         * Stores one RelatedArticleType code, 0 to 3, as a plain integer. The column itself does
         * not restrict the value.
         */
        const val COL_TYPE            = "type"
    }
}
