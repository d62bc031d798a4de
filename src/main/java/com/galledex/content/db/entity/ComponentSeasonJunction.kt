/*
 * Links components to seasons in the component_season table, keeping an order and a master id on
 * each pair. The component and season ids cascade from their parent tables. master_id has no
 * foreign key or index, so nothing checks it against another table and lookups by it scan the
 * table.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index

@Entity(
    tableName = ComponentSeasonJunction.TABLE_NAME,
    primaryKeys = [
        ComponentSeasonJunction.COL_COMPONENT_ID,
        ComponentSeasonJunction.COL_SEASON_ID
    ],
    foreignKeys = [
        ForeignKey(
            entity = ComponentEntity::class,
            parentColumns = [ComponentEntity.COL_COMPONENT_ID],
            childColumns = [ComponentSeasonJunction.COL_COMPONENT_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        ),
        ForeignKey(
            entity = SeasonEntity::class,
            parentColumns = [SeasonEntity.COL_SEASON_ID],
            childColumns = [ComponentSeasonJunction.COL_SEASON_ID],
            onUpdate = CASCADE,
            onDelete = CASCADE
        )
    ],
    indices = [
        Index(ComponentSeasonJunction.COL_COMPONENT_ID),
        Index(ComponentSeasonJunction.COL_SEASON_ID)
    ]
)
/**
 * The key is component and season only, with masterId and order as payload, so one season under
 * one component cannot carry two different master ids.
 */
data class ComponentSeasonJunction(
    @ColumnInfo(name = COL_COMPONENT_ID)
    val componentId: String,
    @ColumnInfo(name = COL_SEASON_ID)
    val seasonId: String,
    @ColumnInfo(name = COL_ORDER)
    val order: Int,
    @ColumnInfo(name = COL_MASTER_ID)
    val masterId: String
) {
    companion object {
        internal const val TABLE_NAME = "component_season"
        const val COL_COMPONENT_ID = "component_id"
        const val COL_SEASON_ID = "season_id"
        const val COL_ORDER = "_order"
        const val COL_MASTER_ID = "master_id"
    }
}
