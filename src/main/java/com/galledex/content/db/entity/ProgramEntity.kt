/*
 * Room table of program entries keyed by a string guid, with every other field stored as nullable
 * text. That includes the schedule date, start time and duration, so nothing is parsed or
 * validated at this layer.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database Entity for [ProgramEntity]
 */
@Entity(tableName = ProgramEntity.TABLE_NAME)
data class ProgramEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val guid: String,

    @ColumnInfo(name = COL_SCHEDULE_DATE)
    val scheduleDate: String?,

    @ColumnInfo(name = COL_START_TIME)
    val startTime: String?,

    @ColumnInfo(name = COL_DURATION)
    val duration: String?,

    @ColumnInfo(name = COL_TYPE)
    val type: String?,

    @ColumnInfo(name = COL_TITLE)
    val title: String?,

    @ColumnInfo(name = COL_EPISODE)
    val episode: String?,

    @ColumnInfo(name = COL_DESCRIPTION)
    val description: String?,

    @ColumnInfo(name = COL_ARTISTES)
    val artistes: String?,

    @ColumnInfo(name = COL_MASTER_REF_KEY)
    val masterRefKey: String?
) {

    companion object {
        const val TABLE_NAME = "program"

        // columns
        const val COL_ID = "guid"
        /**
         * Column names mix snake_case and camelCase, for example schedule_date next to startTime,
         * so queries must use these exact strings.
         */
        const val COL_SCHEDULE_DATE = "schedule_date"
        const val COL_START_TIME = "startTime"
        /**
         * Duration, like the date and start time, is text, so sorting by these columns compares
         * strings rather than times.
         */
        const val COL_DURATION = "duration"
        const val COL_TYPE = "type"
        const val COL_TITLE = "title"
        const val COL_EPISODE = "episode"
        const val COL_DESCRIPTION = "description"
        const val COL_ARTISTES = "artistes"
        const val COL_MASTER_REF_KEY = "masterRefKey"
    }
}
