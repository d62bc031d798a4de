/*
 * Links components to programs many-to-many in the component_program table, with one row per pair
 * carrying an integer order. Both ids are foreign keys that cascade, so deleting or updating a
 * component or program deletes or rewrites its rows here. A referenced parent must already exist
 * before a row is inserted.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

@Entity(
    tableName = ComponentProgramJunction.TABLE_NAME,
    primaryKeys = [
        ComponentProgramJunction.COL_COMPONENT_ID,
        ComponentProgramJunction.COL_PROGRAM_ID
    ],
    foreignKeys = [
        ForeignKey(
            entity = ComponentEntity::class,
            parentColumns = [ComponentEntity.COL_COMPONENT_ID],
            childColumns = [ComponentProgramJunction.COL_COMPONENT_ID],
            onDelete = CASCADE,
            onUpdate = CASCADE
        ),
        ForeignKey(
            entity = ProgramEntity::class,
            parentColumns = [ProgramEntity.COL_ID],
            childColumns = [ComponentProgramJunction.COL_PROGRAM_ID],
            onDelete = CASCADE,
            onUpdate = CASCADE
        )
    ],
    indices = [
        Index(ComponentProgramJunction.COL_COMPONENT_ID),
        Index(ComponentProgramJunction.COL_PROGRAM_ID)
    ]
)
/**
 * The key is the id pair alone, so a second row for the same pair with a different order conflicts
 * instead of being added.
 */
data class ComponentProgramJunction(
    @ColumnInfo(name = COL_COMPONENT_ID)
    val componentId: String,
    @ColumnInfo(name = COL_PROGRAM_ID)
    val programId: String,
    @ColumnInfo(name = COL_ODER)
    val order: Int
) {
    companion object {
        internal const val TABLE_NAME = "component_program"
        const val COL_COMPONENT_ID = "component_id"
        const val COL_PROGRAM_ID = "program_id"
        const val COL_ODER = "_order"
    }
}
