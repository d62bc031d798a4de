/*
 * Describes the Room table that stores inbox push messages, one row per push id, with nullable
 * text fields, a read flag and a creation time; toEntity and toInbox in the models package convert
 * between these rows and the list model.
 */
package com.galledex.inbox.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One stored push message of the inbox, keyed by the push id.
 */
@Entity(tableName = InboxItem.TABLE_NAME, indices = [Index(InboxItem.COL_ID)])
data class InboxItem(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val id: Int,
    @ColumnInfo(name = COL_TITLE)
    val title: String?,
    @ColumnInfo(name = COL_TAG)
    val tag: String?,
    @ColumnInfo(name = COL_CATEGORY)
    val category: String?,
    @ColumnInfo(name = COL_URL)
    val url: String?,
    @ColumnInfo(name = COL_DESCRIPTION)
    val description: String?,
    @ColumnInfo(name = COL_IMAGE_URL)
    val imageUrl: String?,
    @ColumnInfo(name = COL_READ_STATUS)
    val isReadStatus: Boolean,
    @ColumnInfo(name = COL_CREATED_DATETIME)
    val createdDatetime: Long
) {
    /**
     * The annotations above take their table and column names from these constants, so a changed
     * value alters the schema Room expects for rows already on disk.
     */
    companion object {
        const val TABLE_NAME = "inbox"
        const val COL_ID = "id"
        const val COL_TITLE = "title"
        const val COL_TAG = "tag"
        const val COL_CATEGORY = "category"
        const val COL_URL = "url"
        const val COL_DESCRIPTION = "description"
        const val COL_IMAGE_URL = "image_url"
        const val COL_READ_STATUS = "read_status"
        const val COL_CREATED_DATETIME = "created_datetime"
    }
}
