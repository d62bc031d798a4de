package app.util4

import com.galledex.util.formatClock

/** Video lengths for analytics, in clock form: 185 s gives "03:05", 3725 s "01:02:05". */
object DurationFormatter {
    fun formatDuration(seconds: Int?): String = formatClock(seconds)
}
