package app.di

import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import java.util.Locale

/**
 * Timing and zone settings shared by the countdowns, tickers and date formats: one tick a second
 * for countdowns, one a minute for the feed refresh, a 12 s start-up fetch timeout, and
 * Singapore time (UTC+8, no daylight saving) with English names.
 */
object CountdownTickConfig {
    const val TICK_INTERVAL_MILLIS = 1000L
    const val TICK_PERIOD_MILLIS = 60_000L
    const val FETCH_TIMEOUT_MILLIS = 12_000L

    val tickInterval: Long get() = TICK_INTERVAL_MILLIS
    val zone: ZoneId get() = zoneId()

    fun tickInterval(): Long = TICK_INTERVAL_MILLIS
    fun tickIntervalMillis(): Long = TICK_INTERVAL_MILLIS
    fun tickPeriod(): Long = TICK_PERIOD_MILLIS
    fun fetchTimeout(): Long = FETCH_TIMEOUT_MILLIS
    fun zoneId(): ZoneId = ZoneId.of("Asia/Singapore")
    fun zoneOffset(): ZoneOffset = ZoneOffset.ofHours(8)
    fun getLocale(): Locale = Locale.ENGLISH
}

/** Singapore time, the zone the app's dates are shown in. */
val sgt: ZoneId get() = CountdownTickConfig.zoneId()

/** The clock that date checks read "now" from, in Singapore time. */
val clock: Clock get() = Clock.system(sgt)
