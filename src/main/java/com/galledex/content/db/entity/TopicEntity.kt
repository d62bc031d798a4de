/*
 * Defines the Room table of topics, keyed by a non-null string id. All other columns are nullable,
 * so readers must handle missing values.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TopicEntity.TABLE_NAME)
data class TopicEntity(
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
    val landingPage: String?,

    @ColumnInfo(name = COLUMN_TAG)
    val tag: String?,

    @ColumnInfo(name = COLUMN_SOURCE)
    val source: String?,

    @ColumnInfo(name = COLUMN_IS_SELECTED)
    val isSelected: Boolean? = false,
) {
    /**
     * Table and column names are kept as constants so queries can refer to them; changing a value
     * changes the stored schema.
     */
    companion object {
        const val TABLE_NAME = "topic"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_LINK = "link"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_LANDING_PAGE = "landing_page"
        const val COLUMN_TAG = "tag"
        const val COLUMN_SOURCE = "source"
        /**
         * Room stores isSelected as an integer column. The default false applies only when the
         * constructor omits it, so a null can still be stored.
         */
        const val COLUMN_IS_SELECTED = "is_selected"
    }
}
