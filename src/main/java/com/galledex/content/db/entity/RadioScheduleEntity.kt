/*
 * Room entity holding one radio schedule row per program file, with a channel and separate
 * programme lists for weekdays, Saturday and Sunday. Each list fills a single column, so Room can
 * store it only through a type converter registered with the database.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Defines a radio_schedule object for Room to use.
 */
@Entity(tableName = RadioScheduleEntity.TABLE_NAME)
data class RadioScheduleEntity(
    @PrimaryKey
    /**
     * Entity primary key.
     */
    @ColumnInfo(name = COL_PROGRAM_FILE)
    val programFile: String,

    @ColumnInfo(name = COL_CHANNEL)
    val channel: String?,
    @ColumnInfo(name = COL_WEEKDAYS)
    val weekdays: List<RadioProgrammeEntity>?,

    @ColumnInfo(name = COL_SATURDAY)
    val saturday: List<RadioProgrammeEntity>?,

    @ColumnInfo(name = COL_SUNDAY)
    val sunday: List<RadioProgrammeEntity>?
) {
    /**
     * Element type for the day lists, not a table of its own. The SerializedName keys match the
     * property names, so Gson keeps the same JSON keys even if a property is renamed.
     */
    data class RadioProgrammeEntity(
        @SerializedName("startTime")
        val startTime: String?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("viewMorePath")
        val viewMorePath: String?,
        @SerializedName("tid")
        val tid: String?
    )

    companion object {
        const val TABLE_NAME = "radio_schedule"

        /**
         * Primary key column, so each program file has at most one schedule row.
         */
        const val COL_PROGRAM_FILE = "program_file"
        const val COL_CHANNEL = "channel"
        const val COL_WEEKDAYS = "weekdays"
        const val COL_SATURDAY = "saturday"
        const val COL_SUNDAY = "sunday"
    }
}
