/*
 * Checks formatDate under a non-English default locale, and DurationFormatter.formatDuration on
 * counts of seconds.
 */
package app.util4

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import java.util.Locale

/** Article dates and video lengths are shown in the app's fixed formats. */
class DateAndDurationFormatsTest {

    @Test
    fun datesUseEnglishNamesWhateverTheDeviceLocale() {
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        // finally restores the default locale, so later tests in this JVM do not run under France.
        try {
            assertEquals("March 05, 2024", LocalDate.of(2024, 3, 5).formatDate("MMMM dd, yyyy"))
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }

    @Test
    fun durationsAreClockTimesWithHoursOnlyWhenThereAreAny() {
        // 185 s is 3 min 5 s, so 03:05; 3725 s is 1 h 2 min 5 s, so the hours field appears; null
        // gives 00:00.
        assertEquals("03:05", DurationFormatter.formatDuration(185))
        assertEquals("01:02:05", DurationFormatter.formatDuration(3725))
        assertEquals("00:00", DurationFormatter.formatDuration(null))
    }
}
