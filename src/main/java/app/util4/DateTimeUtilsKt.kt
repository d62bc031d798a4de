/*
 * These helpers format, parse and convert org.threeten.bp date-time values. Every formatter takes
 * its locale from CountdownTickConfig.getLocale(). The clock helpers use a fixed +8 offset rather
 * than the device zone. Most parsers and formatters catch exceptions, report them, and return an
 * empty string or null instead of throwing.
 */
package app.util4

import app.di.CountdownTickConfig
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/**
 * Only uppercase AM and PM are changed, wherever they appear: "10:00 AM" gives "10:00 am".
 */
fun String.toLowerCaseAmPm(): String {
    return this.replace("AM", "am").replace("PM", "pm")
}

fun LocalDate.formatDate(pattern: String): String {
    return try {
        DateTimeFormatter.ofPattern(pattern)
            .withLocale(CountdownTickConfig.getLocale()).format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun LocalTime.formatTime(pattern: String): String {
    return try {
        DateTimeFormatter.ofPattern(pattern)
            .withLocale(CountdownTickConfig.getLocale()).format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Instant.formatInstant(format: String): String {
    return DateTimeFormatter.ofPattern(format)
        .withLocale(CountdownTickConfig.getLocale())
        .format(this)
}

// Values above 10^12 are treated as epoch milliseconds, smaller ones as epoch seconds
fun Long.toInstant(): Instant =
    if (this > 1_000_000_000_000L) {
        Instant.ofEpochMilli(this)
    } else {
        Instant.ofEpochSecond(this)
    }

fun nowLocalDateTime(): LocalDateTime {
    // The offset is fixed at +8 and does not follow the device time zone.
    return LocalDateTime.now(ZoneId.of("+8"))
}

fun isOlderThan72Hours(savedTimestamp: Long?): Boolean {
    // A missing timestamp gives true, and so does any failure below. The value is read as epoch
    // seconds, not milliseconds.
    if (savedTimestamp == null) return true
    return try {
        val duration = Duration.between(
            Instant.ofEpochSecond(savedTimestamp),
            Instant.now()
        )
        duration <= Duration.of(72, ChronoUnit.HOURS)
    } catch (e: Exception) {
        e.logException()
        true
    }
}

fun parseDate(stringDate: String, pattern: String): LocalDate? =
    try {
        LocalDate.parse(stringDate, DateTimeFormatter.ofPattern(pattern).withLocale(CountdownTickConfig.getLocale()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

fun parseTime(stringTime: String, pattern: String): LocalTime? =
    try {
        LocalTime.parse(stringTime, DateTimeFormatter.ofPattern(pattern).withLocale(CountdownTickConfig.getLocale()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

/**
 * Null or empty input gives an empty string, and so does any parse or format failure. The input
 * must carry both date and time fields, because it is parsed as a LocalDateTime.
 */
fun String?.reformatDateTime(fromPattern: String, toPattern: String): String =
    if (isNullOrEmpty()) "" else {
        try {
            val time = LocalDateTime.parse(this, DateTimeFormatter.ofPattern(fromPattern).withLocale(CountdownTickConfig.getLocale()))
            DateTimeFormatter.ofPattern(toPattern).withLocale(CountdownTickConfig.getLocale()).format(time)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

fun currentEpochSeconds(): Long {
    val nowDateTime = nowLocalDateTime()
    // Converting back with the same +8 offset that nowLocalDateTime used gives the current epoch
    // second, with nanoseconds dropped.
    return nowDateTime.toEpochSecond(ZoneOffset.of("+8"))
}

fun String.formatDurationMinutes(): String {
    if (this.isEmpty()) return ""
    // The text holds seconds, possibly fractional, and the minutes are truncated: "150" gives 2
    // and "59.9" gives 0. Anything up to 1 minute is shown as "1 min".
    val durationMins = TimeUnit.SECONDS.toMinutes(this.toFloat().toLong())
    return if (durationMins > 1)
        "$durationMins mins"
    else
        "1 min"
}

fun String.parseInstant(): Instant? {
    return try {
        Instant.parse(this)
    } catch (e: Exception) {
        e.logException()
        null
    }
}

fun Instant.toOffsetDateTime(): OffsetDateTime {
    // This uses the same fixed +8 offset as nowLocalDateTime.
    return OffsetDateTime.ofInstant(this, ZoneOffset.of("+8"))
}

/**
 * JvmName avoids a JVM signature clash with the top-level isOlderThan72Hours(Long?), which
 * compiles to the same static method.
 */
@JvmName("isOlderThan72HoursOf") fun Long?.isOlderThan72Hours() = isOlderThan72Hours(this)
