/*
 * Time helpers that turn second counts and pairs of instants into English elapsed and countdown
 * labels, parse schedule strings, and test whether a time of day falls in a daily window. The
 * window checks combine parseLocalTimeToSeconds for the ISO start time with parseTimeToSeconds for
 * a four-digit hours-minutes duration, and runCatching turns any parse failure into false. The
 * countdown and elapsed labels split seconds with splitIntoDaysHoursMinutes and drop zero units
 * through pluralize and collapseWhitespace. tickerFlow emits clock instants on a fixed period.
 */
package com.galledex.util

import app.di.clock
import app.util4.formatInstant
import app.util4.formatTwoDigits
import app.util4.nowLocalDateTime
import app.util4.parseDate
import app.util4.toOffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The times only need to be non-empty; when all three strings are present, the result is whether
 * videoDate differs from today's date on the injected clock.
 */
fun isOutsideTodayWithTimes(videoDate: String?, startTime: String?, endTime: String?): Boolean {
    val now = ZonedDateTime.now(clock)
    return when {
        videoDate.isNullOrEmpty() || startTime.isNullOrEmpty() || endTime.isNullOrEmpty() -> false
        else -> isDateOutsideToday(now, videoDate)
    }
}

fun formatTimeAgo(from: Instant, to: Instant): String? {
    // Difference between the two instants
    val difference = Duration.between(from, to)
    return when {
        // Under an hour prints minutes, with 0 or 1 giving 'a minute ago', and a negative
        // difference also lands there. Up to 23 hours prints hours. Between 23 and 24 hours toDays
        // is 0, so it prints '1 day ago'. A day or more prints the from instant as a date.
        difference < Duration.of(1, ChronoUnit.DAYS) -> when {
            difference < Duration.of(1, ChronoUnit.HOURS) -> {
                val pluralizeOfMinutes = difference.toMinutes()
                if (pluralizeOfMinutes <= 1) "a minute ago" else "$pluralizeOfMinutes minutes ago"
            }
            difference <= Duration.of(23, ChronoUnit.HOURS) -> {
                val pluralizeOfHours = difference.toHours()
                if (pluralizeOfHours <= 1) "an hour ago" else "$pluralizeOfHours hours ago"
            }
            else -> {
                val pluralizeOfDays = difference.toDays()
                if (pluralizeOfDays <= 1) "1 day ago" else "$pluralizeOfDays days ago"
            }
        }
        else -> from.formatInstant("dd/MM/yyyy - HH:mm")
    }
}

fun parseTimeToSeconds(time: String?): Int? {
    return time?.let {
        // Expects digits at indices 0-1 for hours and 2-3 for minutes, so '0130' gives 5400;
        // shorter or non-numeric text throws.
        val hours = it.substring(0..1).toInt()
        val minutes = it.substring(2..3).toInt()

        (hours * 60 * 60) + (minutes * 60)
    }
}

fun String.toIntOrZero(): Int {
    return try {
        // Parsing as a float first accepts decimals and truncates toward zero, so '12.9' gives 12
        // and '-3.7' gives -3; unparsable text gives 0.
        toFloat().toInt()
    } catch (e: Exception) {
        0
    }
}

fun Long.formatStreamingStarted(): String = with(splitIntoDaysHoursMinutes()) {
    val dayToDisplay = pluralize("day", this.first)
    val minuteToDisplay = pluralize("minute", ceilSecondsToMinutes(this.third * 60))
    val hourToDisplay = pluralize("hour", this.second)
    // Only the largest non-zero unit is shown: 90000 seconds splits into (1, 1, 0) and prints '1
    // day ago'. Below a minute the raw seconds are used, so 45 gives '45 seconds ago'.
    when {
        first >= 1 -> "Streaming started $dayToDisplay ago"
        second >= 1 -> "Streaming started $hourToDisplay ago"
        third >= 1 -> "Streaming started $minuteToDisplay ago"
        this@formatStreamingStarted == 0L -> "Streaming started 0 second ago"
        else -> "Streaming started ${pluralize("second", this@formatStreamingStarted)} ago".collapseWhitespace()
    }
}

fun formatTimeAgoOrNow(from: Instant, to: Instant): String =
    formatTimeAgo(from, to).let {
        when {
            it == null -> "Just now"
            it.isEmpty() -> ""
            else -> it
        }
    }

fun Long.formatLiveCountdown(): String = when {
    // Up to 3540 seconds the value is rounded up to minutes, so 61 gives '2 minutes'; the narrow
    // ranges just below one or two whole hours or days round up to that unit.
    this == 0L -> ""
    this <= 60L -> "Live in ${ceilSecondsToMinutes(this)} minute"
    this <= 3540L -> "Live in ${ceilSecondsToMinutes(this)} minutes"
    this in 3541L..3600L -> "Live in 1 hour"
    this in 7141L..7200L -> "Live in 2 hours"
    this in 86341L..86400L -> "Live in 1 day"
    this in 172741L..172800L -> "Live in 2 days"
    else -> {
        // Other values list days, hours and minutes with leftover seconds dropped: 3700 splits
        // into (0, 1, 1) and prints 'Live in 1 hour 1 minute'.
        with(splitIntoDaysHoursMinutes()) {
            val dayToDisplay = pluralize("day", first)
            val hourToDisplay = pluralize("hour", second)
            val minute = ceilSecondsToMinutes(third * 60)
            val minuteToDisplay = pluralize("minute", minute)
            "Live in $dayToDisplay $hourToDisplay $minuteToDisplay".collapseWhitespace()
        }
    }
}

fun pluralize(input: String, count: Long): String {
    // Counts below 1, including zero and negatives, give an empty string, so that unit disappears
    // from the label.
    return if (count > 1) "$count ${input}s" else if (count < 1) "" else "$count $input"
}

fun isDateOutsideToday(now: ZonedDateTime, videoDate: String?): Boolean {
    if (videoDate.isNullOrEmpty()) return false

    // When parseDate returns null the result is false; otherwise any calendar day other than now's
    // date, past or future, gives true.
    val date = parseDate(videoDate, "yyyyMMdd") ?: return false
    val currentDate = now.toLocalDate()

    return date.isBefore(currentDate) || date.isAfter(currentDate)
}

fun isNowInWindow(startTime: String?, endTime: String?) = runCatching {
    val now = nowLocalDateTime()

    // The current time counts only hours and minutes, while the start keeps its seconds.
    val secondsNow = (now.hour * 60 * 60) + (now.minute * 60)
    val secondsStart = parseLocalTimeToSeconds(startTime)

    val durationSeconds = parseTimeToSeconds(endTime)
    val secondsEnd =
        if (secondsStart != null && durationSeconds != null)
            secondsStart + durationSeconds
        else null

    if (secondsStart == null || secondsEnd == null) {
        false
    } else {
        // The duration is added to the start, so the end may pass 86400. For start 23:00 (82800)
        // plus '0200', the end is 90000, and at 00:30 the shifted value 1800 + 86400 = 88200 falls
        // inside.
        secondsNow in secondsStart..secondsEnd || secondsNow + 86400 in secondsStart..secondsEnd
    }
}.getOrDefault(false)

/**
 * Same test as isNowInWindow, but it uses the time of day of checkTime after toOffsetDateTime.
 */
fun isInstantInWindow(startTime: String?, endTime: String?, checkTime: Instant) = runCatching {
    val localTime = checkTime.toOffsetDateTime()

    val secondsNow = (localTime.hour * 60 * 60) + (localTime.minute * 60)
    val secondsStart = parseLocalTimeToSeconds(startTime)

    val durationSeconds = parseTimeToSeconds(endTime)
    val secondsEnd =
        if (secondsStart != null && durationSeconds != null)
            secondsStart + durationSeconds
        else null

    if (secondsStart == null || secondsEnd == null) {
        false
    } else {
        secondsNow in secondsStart..secondsEnd || secondsNow + 86400 in secondsStart..secondsEnd
    }
}.getOrDefault(false)

fun isAfterStartTime(startTime: String?, checkTime: Instant) = runCatching {
    val localTime = checkTime.toOffsetDateTime()

    val secondsNow = (localTime.hour * 60 * 60) + (localTime.minute * 60)
    val secondsStart = parseLocalTimeToSeconds(startTime)

    if (secondsStart == null) {
        false
    } else {
        // True when the start time of day is strictly later than checkTime's time of day; equal
        // times give false.
        secondsStart > secondsNow
    }
}.getOrDefault(false)

fun String.collapseWhitespace(): String {
    // Runs of any whitespace, including newlines, become one space; leading and trailing spaces
    // are kept.
    val regex = "\\s+".toRegex()
    return replace(regex, " ")
}

/**
 * Partial minutes round up, so 60 gives 1, 61 gives 2 and 0 gives 0.
 */
fun ceilSecondsToMinutes(seconds: Long): Long = ceil(seconds.toFloat() / 60).toLong()

fun Long.splitIntoDaysHoursMinutes(): Triple<Long, Long, Long> {
    // get days
    val days = TimeUnit.SECONDS.toDays(this)
    // calculate remaining hours
    val hours = TimeUnit.SECONDS.toHours(this) - (TimeUnit.DAYS.toHours(days))
    // calculate remaining minutes
    val minutes = TimeUnit.SECONDS.toMinutes(this) -
        (TimeUnit.DAYS.toMinutes(days) + TimeUnit.HOURS.toMinutes(hours))
    // Leftover seconds are dropped, so 90061 gives (1, 1, 1).
    return Triple(days, hours, minutes)
}

fun formatSecondsFromString(seconds: String?): String {
    // Text that is not an integer becomes null and formats as '00:00'.
    return formatClock(seconds?.toIntOrNull())
}

fun formatMinutes(min: Int?): String? {
    return when {
        // Above 60 the printed count is hours rounded up, so 120 gives '2 mins' and 121 gives '3
        // mins'; any value from 1 to 60, and any negative value, gives '1 min'.
        min == null || min == 0 -> null
        min <= 60 -> "1 min"
        min % 60 == 0 -> "${min / 60} mins"
        else -> "${min / 60 + 1} mins"
    }
}

fun formatClock(seconds: Int?): String {
    return if (seconds != null && seconds > 0) {
        // 3725 splits into hh 1, mm 2 and ss 5, and the hour part is prepended only when hh is at
        // least 1; null, zero or negative input gives '00:00'.
        val hh = seconds / 3600
        val mm = seconds % 3600 / 60
        val ss = seconds % 60
        val result = formatTwoDigits(mm) + ":" + formatTwoDigits(ss)
        if (hh > 0) formatTwoDigits(hh) + ":" + result
        else result
    } else {
        "00:00"
    }
}

/**
 * Parses an ISO local time such as '08:30' into 30600; malformed text throws, and the window
 * checks turn that into false.
 */
fun parseLocalTimeToSeconds(startTime: String?): Int? =
    startTime?.let { LocalTime.parse(it).toSecondOfDay() }

/**
 * Cold flow that never completes: it waits initialDelay ms, then emits the clock's instant and
 * waits period ms in a loop, so a slow collector stretches the interval, and it stops only when
 * collection is cancelled.
 */
fun Clock.tickerFlow(period: Long, initialDelay: Long = 0L): Flow<Instant> = flow {
    delay(initialDelay)
    while (true) {
        emit(this@tickerFlow.instant())
        delay(period)
    }
}

/**
 * Duration from [current] shifted by one minute and truncated to the minute, up to [current].
 */
fun minutesSince(current: Instant): Long = Duration.between(
    current
        .plus(1, ChronoUnit.MINUTES)
        .truncatedTo(ChronoUnit.MINUTES),
    current
).toMillis()

fun Calendar.formatCalendar(formatStr: String): String {
    // A new SimpleDateFormat is built on each call with the default locale and time zone.
    val dateFormat = SimpleDateFormat(formatStr)
    return dateFormat.format(time)
}
