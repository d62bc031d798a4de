/*
 * Holds one channel's programme lists for weekdays, Saturday and Sunday. It finds the programme an
 * instant falls in, or the next one, by picking the list for the instant's day of week and
 * searching it in start order.
 */
package com.galledex.content.model

import app.util4.toOffsetDateTime
import com.galledex.util.isAfterStartTime
import com.galledex.util.isInstantInWindow
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant

data class RadioSchedule(
        val programFile: String,
        val channel: String?,
        val weekdays: List<RadioProgramme>?,
        val saturday: List<RadioProgramme>?,
        val sunday: List<RadioProgramme>?
) {

    fun getOnAirProgramme(instant: Instant): RadioProgramme? {
        val programme = when (instant.toOffsetDateTime().dayOfWeek) {
            DayOfWeek.SATURDAY -> saturday
            DayOfWeek.SUNDAY -> sunday
            else -> weekdays
        }
        // Start times are compared as strings, which orders zero-padded "HH:mm" values
        // chronologically, and null start times sort first; if windows overlap, the
        // earliest-starting match wins.
        return programme?.sortedBy {
            it.startTime
        }?.find {
            isInstantInWindow(
                    it.startTime,
                    it.duration,
                    instant
            )
        }
    }

    fun getUpcomingProgramme(instant: Instant): RadioProgramme? {
        val programme = when (instant.toOffsetDateTime().dayOfWeek) {
            DayOfWeek.SATURDAY -> saturday
            DayOfWeek.SUNDAY -> sunday
            else -> weekdays
        }
        // Only the list for the instant's own day is searched, so a programme from the following
        // day is never returned.
        return programme?.sortedBy {
            it.startTime
        }?.find { isAfterStartTime(it.startTime, instant) }
    }

}
