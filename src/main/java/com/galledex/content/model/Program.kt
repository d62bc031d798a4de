/*
 * Schedule entry whose computed properties turn the raw date and start-time strings into display
 * text, giving an empty string when the needed inputs are missing.
 */
package com.galledex.content.model

import app.util4.formatDate
import app.util4.formatTime
import app.util4.parseDate
import app.util4.parseTime
import java.util.Locale

data class Program(
    val id:String,
    val scheduleDate: String?,
    val startTime: String?,
    val duration: String?,
    val type: String?,
    val title: String?,
    val episode: String?,
    val description: String?,
    val artistes: String?,
    val masterRefKey: String?
) {
    /**
     * Parses scheduleDate as yyyyMMdd and startTime as HH:mm, then joins "dd MMM yyyy" with a
     * lowercased 12-hour time, so 21:30 becomes 09:30pm; a failed parse prints as null.
     */
    val firstTimeProgram: String
        get() {
            if (scheduleDate.isNullOrEmpty() || startTime.isNullOrEmpty()) return ""
            val date = parseDate(scheduleDate, "yyyyMMdd")?.formatDate("dd MMM yyyy")
            val time = parseTime(startTime, "HH:mm")?.formatTime("hh:mma")?.lowercase(Locale.getDefault())
            return "$date $time"
        }

    /**
     * Adds the "Up Next at" prefix to the same lowercased 12-hour time.
     */
    val secondTimeProgram: String
        get() {
            if (startTime.isNullOrEmpty()) return ""
            return "Up Next at ${parseTime(startTime, "HH:mm")?.formatTime("hh:mma")?.lowercase(Locale.getDefault())}"
        }

    /**
     * Same time without a prefix; an unparsable time becomes the text null.
     */
    val normalTime : String
        get() {
            if (startTime.isNullOrEmpty()) return ""
            return "${parseTime(startTime, "HH:mm")?.formatTime("hh:mma")?.lowercase(Locale.getDefault())}"
        }
}
