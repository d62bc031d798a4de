/*
 * Defines the Room row for an author, keyed by a string id. Every other column is nullable and
 * defaults to null, so a row can be built from the id alone. The column names are constants in the
 * companion object so that relations elsewhere, such as the social-account relation, can name them
 * without repeating string literals.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * lastUpdate is an Instant, which Room cannot store directly, so the database needs a registered
 * type converter for it.
 */
@Entity(tableName = AuthorEntity.TABLE_NAME)
data class AuthorEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String? = null,
    @ColumnInfo(name = COLUMN_DESCRIPTION)
    val description: String? = null,
    @ColumnInfo(name = COLUMN_SHORT_DESCRIPTION)
    val shortDescription: String? = null,
    @ColumnInfo(name = COLUMN_POSITION)
    val position: String? = null,
    @ColumnInfo(name = COLUMN_URL)
    val url: String? = null,
    @ColumnInfo(name = COLUMN_AVATAR_URL)
    val avatarUrl: String? = null,
    @ColumnInfo(name = COLUMN_LAST_UPDATED)
    val lastUpdate: Instant? = null
) {
    companion object {
        const val TABLE_NAME = "author"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_SHORT_DESCRIPTION = "short_description"
        const val COLUMN_POSITION = "position"
        const val COLUMN_URL = "url"
        /**
         * The property is lastUpdate but its column is last_updated, so hand-written queries must
         * use the column name.
         */
        const val COLUMN_AVATAR_URL = "avatar_url"
        const val COLUMN_LAST_UPDATED = "last_updated"
    }
}
