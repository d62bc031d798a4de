/*
 * Room table linking a landing id to a component id, holding the placement settings that belong to
 * that pairing rather than to the component itself.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per landing and component pair, so a component can appear on
 * many landings but only once on each.
 */
@Entity(
    tableName = LandingComponentJunction.TABLE_NAME,
    primaryKeys = [LandingComponentJunction.COLUMN_LANDING_ID, LandingComponentJunction.COLUMN_COMPONENT_ID]
)
data class LandingComponentJunction(
    @ColumnInfo(name = COLUMN_LANDING_ID) val landingId: String,
    @ColumnInfo(name = COLUMN_COMPONENT_ID) val componentId: String,
    @ColumnInfo(name = COLUMN_FIELD_COUNT) val fieldCount: Int? = null,
    @ColumnInfo(name = COLUMN_FIELD_OFFSET) val fieldOffset: Int? = null,
    @ColumnInfo(name = COLUMN_ORDER) val order: Int,
    @ColumnInfo(name = COLUMN_EXCLUDE_DEDUPE) val excludeDedupe: Boolean,
    @ColumnInfo(name = COLUMN_BACKGROUND) val background: String?
) {
    companion object {
        const val TABLE_NAME = "landing_component"
        const val COLUMN_LANDING_ID = "landing_id"
        const val COLUMN_COMPONENT_ID = "component_id"
        const val COLUMN_FIELD_COUNT = "field_count"
        const val COLUMN_FIELD_OFFSET = "field_offset"
        /**
         * ORDER is an SQL keyword, so the prefixed name can be used in queries without quoting.
         */
        const val COLUMN_ORDER = "_order"
        const val COLUMN_EXCLUDE_DEDUPE = "exclude_dedupe"
        const val COLUMN_BACKGROUND = "background"
    }
}
