/*
 * Checks that toSeg turns a SessionStartEvent into an ordered list of "Key:value" Lotame segments
 * for a platform string. The platform ("mobile") is built into several values, such as PageName
 * and DeviceType. Segments with nothing to report still appear, with no value after the colon.
 */
package com.galledex.analytics.lotame.impl

import com.galledex.content.model.analytics.SessionStartEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/** A media play reaches Lotame as segments: the event, its category, duration and type, then the page and media. */
class LotameSegmentsTest {

    /**
     * Builds a play event in which only mediaType varies, so the two assertions differ only by
     * that field.
     */
    private fun start(mediaType: String) = SessionStartEvent(
        "a1", "Budget", null, null, "m9", "Budget talk", null, null, "Budget talk", mediaType,
        null, null, 0, "90", "news", "clip", null, null, null, null, null
    )

    @Test
    fun playIsMappedToSegmentsWithVideoOrAudioType() {
        assertEquals(
            listOf(
                "Event:Play", "MediaCategory:news", "MediaDuration:90", "VideoType:clip",
                "PageName:sg:today:mobile:Budget", "DeviceType:today:mobile", "MediaType:today:Video",
                "MediaId:m9", "MediaTitle:today:Budget talk", "MediaName:Budget talk",
                "MediaPublishDate:", "MediaUrl:"
            ),
            toSeg(start("Video"), "mobile")
        )
        // Index 3 is the type segment: it reads "VideoType:clip" for "Video" and is expected to
        // read "AudioType:clip" for "Podcast".
        assertEquals("AudioType:clip", toSeg(start("Podcast"), "mobile")[3])
    }
}
