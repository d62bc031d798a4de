/*
 * Holds a widget row in Room, keyed by its mobile widget id in the id column. The junction table's
 * foreign key points at that column, so deleting a widget also removes its article links.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CiaWidgetEntity.TABLE_NAME)
data class CiaWidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val mobileWidgetId: String,
    @ColumnInfo(name = COL_TITLE)
    val title: String?
) {
    companion object {
        const val TABLE_NAME = "cia_widget"

        const val COL_ID = "id"
        const val COL_TITLE = "title"

    }
}
