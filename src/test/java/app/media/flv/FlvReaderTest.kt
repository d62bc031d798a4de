/*
 * Feeds a fixed in-memory FLV stream to FlvReader and checks, through its TagCollector sink, the
 * header and first-packet results, the audio tag's timestamp and body, the codec flag, and that a
 * further read yields 0.
 */
package app.media.flv

import com.stw.core.media.format.flv.FlvAudioTag
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream

/** A stream's FLV header and its first tag come out of the reader one packet at a time. */
class FlvReaderTest {

    @Test
    fun readsTheHeaderThenAnAacAudioTagWithItsTimestamp() {
        val flv = bytes(
            'F'.code, 'L'.code, 'V'.code, 1, 5, 0, 0, 0, 9, 0, 0, 0, 0,
            8, 0, 0, 2, 0, 0, 0x10, 0, 0, 0, 0, 0xAF, 0x00, 0, 0, 0, 13,
        )
        val reader = FlvReader(ByteArrayInputStream(flv))
        // Cast so the test can read the collected tag and buffer.
        val sink = reader.createSink() as TagCollector

        assertEquals(9, reader.readHeader(sink))
        assertEquals(13, reader.readPacket(sink))

        val tag = sink.currentTag
        assertTrue(tag is FlvAudioTag)
        assertEquals(16, tag.timeStamp)
        assertArrayEquals(bytes(0xAF, 0x00), tag.body)
        assertTrue(reader.validCodecs)
        assertEquals(17, sink.buffer.size)
        assertEquals(0, reader.readPacket(sink))
    }

    /**
     * Takes Ints so that values above 127, such as 0xAF, can be written; toByte keeps their low 8
     * bits.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}
