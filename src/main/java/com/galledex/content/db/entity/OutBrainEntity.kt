/*
 * Room table of content items with title, source name, image URL, author, link and paid and video
 * flags. The title text is the primary key, so two items that share a title map to a single row.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database Entity for [OutBrainEntity]
 */
@Entity(tableName = OutBrainEntity.TABLE_NAME)
data class OutBrainEntity(

    @PrimaryKey
    @ColumnInfo(name = COL_TITLE)
    val title: String,

    @ColumnInfo(name = COL_SOURCE_NAME)
    val sourceName: String,

    @ColumnInfo(name = COL_IMAGE_URL)
    val imageUrl: String,

    @ColumnInfo(name = COL_AUTHOR)
    val author: String,

    @ColumnInfo(name = COL_URL)
    val url: String,

    @ColumnInfo(name = COL_IS_PAID)
    val isPaid: Boolean,

    @ColumnInfo(name = COL_IS_VIDEO)
    val isVideo: Boolean
) {

    companion object {
        const val TABLE_NAME = "out_brain"

        // columns
        const val COL_TITLE = "title"
        const val COL_SOURCE_NAME = "source_name"
        const val COL_IMAGE_URL = "image_url"
        const val COL_AUTHOR = "author"
        const val COL_URL = "url"
        /**
         * Non-null Booleans become NOT NULL integer columns in Room.
         */
        const val COL_IS_PAID = "is_paid"
        const val COL_IS_VIDEO = "is_video"
    }
}
