/*
 * Describes a category row in Room, keyed by a string id. Name, link, uuid and landing page are
 * all nullable but have no defaults, so every constructor call must pass each of them, even when
 * the value is null.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CategoryEntity.TABLE_NAME)
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String?,
    @ColumnInfo(name = COLUMN_LINK)
    val link: String?,
    @ColumnInfo(name = COLUMN_UUID)
    val uuid: String?,
    @ColumnInfo(name = COLUMN_LANDING_PAGE)
    val landingPage: String?
) {
    companion object {
        const val TABLE_NAME = "category"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_LINK = "link"
        /**
         * uuid is a separate column from the primary key id and has no uniqueness constraint here.
         */
        const val COLUMN_UUID = "uuid"
        const val COLUMN_LANDING_PAGE = "landing_page"

    }
}
