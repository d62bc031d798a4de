/*
 * Checks extractYoutubeId on watch, short-link, embed and shorts forms, including an embed inside
 * iframe markup, and expects null for another site's link and for blank input.
 */
package app.util4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An article's embedded YouTube link plays through the id that extractYoutubeId finds in it. */
class YouTubeHelperTest {

    @Test
    fun findsTheVideoIdInEachLinkFormAndNothingElsewhere() {
        // The id ends before the & that starts the next parameter.
        assertEquals("dQw4w9WgXcQ", extractYoutubeId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=10"))
        // Hyphens and underscores count as id characters.
        assertEquals("abc-_123", extractYoutubeId("https://youtu.be/abc-_123"))
        assertEquals("XyZ", extractYoutubeId("<iframe src=\"https://www.youtube.com/embed/XyZ\"></iframe>"))
        assertEquals("s1", extractYoutubeId("https://youtube.com/shorts/s1"))
        assertNull(extractYoutubeId("https://vimeo.com/watch?v=123"))
        assertNull(extractYoutubeId("  "))
    }
}
