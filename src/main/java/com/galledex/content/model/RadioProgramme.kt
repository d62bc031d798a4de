/*
 * Turns a programme's "HH:mm" start time and duration into lower-case 12-hour display strings.
 * Each public method parses startTime the same way and formats it through customFormat, and the
 * hour-only variants then drop a ":00" minute part.
 */
package com.galledex.content.model

import app.util4.formatTime
import app.util4.parseTime
import app.util4.toLowerCaseAmPm
import com.galledex.util.parseTimeToSeconds
import org.threeten.bp.LocalTime

data class RadioProgramme(
        val startTime: String?,
        val duration: String?,
        val title: String?,
        val description: String?,
        val image: String?,
        val viewMorePath: String?,
        val tid: String?
) {

    private fun customFormat(time: LocalTime): String? = time
            .formatTime("h:mma")
            .toLowerCaseAmPm()

    /**
     * Matching is case-sensitive, so it only works on customFormat's lower-case output: "2:00pm"
     * becomes "2pm", while "2:30pm" is left unchanged.
     */
    private fun String.removeRedundantTimePart(): String = this
            .replace(":00am", "am")
            .replace(":00pm", "pm")

    fun getDisplayTimeWithMinute(): String {
        return startTime?.let { parseTime(it, "HH:mm") }
                ?.let { customFormat(it) }
                ?: ""
    }

    fun getDisplayTime(): String {
        return getDisplayTimeWithMinute()
                .removeRedundantTimePart()

    }

    fun getDisplayTimeRange(): String {

        val start = startTime?.let { parseTime(it, "HH:mm") }

        // A missing duration counts as zero, so the range shows the same time twice. LocalTime
        // wraps past midnight, so 23:00 plus two hours ends at 1am.
        val duration = parseTimeToSeconds(duration) ?: 0
        val end = start?.plusSeconds(duration.toLong())

        val from = start?.let { customFormat(it) }?.removeRedundantTimePart() ?: "--"
        val to = end?.let { customFormat(it) }?.removeRedundantTimePart() ?: "--"
        return "On Air: $from - $to"
    }


}
