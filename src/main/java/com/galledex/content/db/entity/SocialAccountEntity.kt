/*
 * Stores social links as Room rows, each tied to an author row through author_id, with both link
 * and author_id indexed.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per social link, keyed by the link itself. Deleting the author deletes the author's
 * links.
 */
@Entity(
    tableName = SocialAccountEntity.TABLE_NAME,
    indices = [Index(SocialAccountEntity.COL_LINK), Index(SocialAccountEntity.COL_AUTHOR_ID)],
    foreignKeys = [
        ForeignKey(
            entity = AuthorEntity::class,
            parentColumns = [AuthorEntity.COLUMN_ID],
            childColumns = [SocialAccountEntity.COL_AUTHOR_ID],
            onDelete = CASCADE
        )
    ]
)
/**
 * link alone is the key, so one link cannot belong to two authors. authorId must name an existing
 * author row for the foreign key to accept the insert.
 */
data class SocialAccountEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_LINK)
    val link: String,
    @ColumnInfo(name = COL_NAME)
    val name: String?,
    @ColumnInfo(name = COL_AUTHOR_ID)
    val authorId: String
) {
    companion object {
        const val TABLE_NAME = "social_account"
        const val COL_LINK = "link"
        const val COL_NAME = "name"
        const val COL_AUTHOR_ID = "author_id"
    }
}
