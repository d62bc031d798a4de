package com.galledex.content.db.entity

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defines the 'quote_detail' entity object.
 */
@Entity(tableName = QuoteDetailEntity.TABLE_NAME)
data class QuoteDetailEntity(
    /**
     * Entity primary key.
     */
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val id: String,

    /**
     * Data column, quote body.
     */
    @ColumnInfo(name = COL_BODY)
    val body: String?,

    /**
     * Source String of the Quote.
     */
    @ColumnInfo(name = COL_SOURCE)
    val source: String?,

    /**
     * Article URL.
     */
    @Nullable
    @ColumnInfo(name = COL_ARTICLE_URL)
    val articleUrl: String?,

    /**
     * Display position.
     */
    @Nullable
    @ColumnInfo(name = COL_POSITION)
    val position: String?,

    /**
     * Data Column. 'true' or 'false'
     */
    @ColumnInfo(name = COL_ENABLED)
    val enabled: Boolean?,

    /**
     * Article Node ID of the Quote.
     */
    @ColumnInfo(name = COL_ARTICLE_NID)
    val articleNid: String?
) {
    /**
     * These strings are the SQL table and column names. Renaming one changes the stored schema, so
     * existing databases need a Room migration. The Kotlin property names can change freely.
     */
    companion object {
        const val TABLE_NAME = "quote_detail"
        const val COL_ID                = "id"
        const val COL_BODY              = "body"
        const val COL_SOURCE            = "source"
        const val COL_ARTICLE_URL       = "article_url"
        const val COL_POSITION          = "position"
        const val COL_ENABLED           = "enabled"
        const val COL_ARTICLE_NID       = "article_nid"
    }
}
