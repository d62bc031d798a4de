/*
 * Splits a stream into tags and hands each one to a MediaSink. readHeader runs once, before any
 * packet: it parses the file header through FlvHeader and writes it to the sink, and a second call
 * throws IllegalStateException. Each readPacket call reads one tag through readTag, which picks
 * the tag class from the type byte. It then writes the tag bytes plus a 4-byte size trailer and
 * sets the sink's size, timestamp, validity and keyframe flag. validCodecs is shared across calls
 * and, once cleared, stays false for all later packets.
 */
package app.media.flv;

import com.stw.core.media.format.flv.FlvAudioTag;
import com.stw.core.media.format.flv.FlvException;
import com.stw.core.media.format.flv.FlvVideoTag;

import media.MediaSink;
import media.StreamDemuxer;

import java.io.IOException;
import java.io.InputStream;

public class FlvReader extends StreamDemuxer {
    public FlvHeader header;
    public static int tagHeaderSize;
    public long tagCount;
    public boolean validCodecs;

    static {
        FlvReader.tagHeaderSize = 11;
    }

    public FlvReader(final InputStream inputStream) {
        super(inputStream);
        this.tagCount = 0L;
        this.validCodecs = true;
    }

    @Override
    public int readHeader(final MediaSink currentSink) throws IOException {
        int headerLength = 0;
        try {
            if (this.header != null) {
                throw new IllegalStateException("Attempted to read header twice");
            }
            this.header = new FlvHeader(this);
            final byte[] headerBytes = this.header.getHeaderBytes();
            // The four extra bytes stay zero, so a 9-byte header reaches the sink as 13 bytes
            // while 9 is returned.
            final byte[] buf = new byte[headerBytes.length + 4];
            System.arraycopy(headerBytes, 0, buf, 0, headerBytes.length);
            currentSink.write(buf, buf.length);
            currentSink.setTimestamp(0L);
            currentSink.setValid(true);
            headerLength = headerBytes.length;
        } catch (FlvException ex) {
            throw new IOException("Error reading FLV header: " + ex.getMessage());
        }
        return headerLength;
    }

    @Override
    public int readPacket(final MediaSink sink) throws IOException {
        int read = 0;
        sink.write(null, 0);
        // The mark lets a zero-size body or a parse failure rewind to the start of this tag and
        // return 0.
        this.mark(32768);
        try {
            final FlvTag tag = this.readTag();
            if(tag == null) {
                return read;
            }
            if (tag.bodySize == 0) {
                this.reset();
                return read;
            }
            final byte[] bytes = tag.toBytes();
            read = bytes.length;
            // Example: an 11-byte header and a 100-byte body give read = 111 and a 115-byte packet
            // ending 0, 0, 0, 111; the returned count leaves out the 4-byte trailer.
            int packetSize = read + 4;
            final byte[] packet = new byte[packetSize];
            System.arraycopy(bytes, 0, packet, 0, bytes.length);
            // Trailing previous-tag-size field holds the length of the tag just written
            final int tagSize = bytes.length;
            packet[packetSize - 3] = (byte)(tagSize >>> 16 & 0xFF);
            packet[packetSize - 2] = (byte)(tagSize >>> 8 & 0xFF);
            packet[packetSize - 1] = (byte)(tagSize >>> 0 & 0xFF);
            sink.write(packet, packetSize);
            sink.setSize(packetSize);
            sink.setTimestamp((long)tag.getTimeStamp());
            if (sink instanceof TagCollector) {
                ((TagCollector)sink).setCurrentTag(tag);
            }
            // Sink buffer positions 0, 11 and 12 are the packet's type byte and the first two
            // bytes after the 11-byte header; type 9 and type 8 tags must match fixed byte pairs,
            // or validCodecs is cleared.
            if (sink.getBuffer()[0] == 9 && (sink.getBuffer()[11] != 23 || sink.getBuffer()[12] != 0)) {
                this.validCodecs = false;
            }
            if (sink.getBuffer()[0] == 8 && (sink.getBuffer()[11] != -81 || sink.getBuffer()[12] != 0)) {
                this.validCodecs = false;
            }
            sink.setValid(this.validCodecs);
            // bytes[11] >>> 4 & 0xFF equals 1 only for values 16 to 31; negative bytes are
            // sign-extended first and never give 1.
            if (sink.getBuffer()[0] == 9 && (byte)(bytes[11] >>> 4 & 0xFF) == 1) {
                sink.setKeyframe(true);
            }
        } catch (FlvException ex) {
            this.reset();
            return 0;
        }
        return read;
    }

    public FlvTag readTag() throws IOException, FlvException {
        final byte[] tagHeader = new byte[FlvReader.tagHeaderSize];
        // This read is used only to learn the tag type; if it returns zero or fewer bytes, readTag
        // returns null.
        if (this.read(tagHeader, 0, tagHeader.length) <= 0) {
            return null;
        }
        byte tagType = tagHeader[0];
        // Tag type 68 is handled as a script data tag
        if (tagType == 68) {
            tagType = (tagHeader[0] = 18);
        }
        this.skip(tagHeader,0,FlvReader.tagHeaderSize);
        FlvTag flvTag = null;
        switch (tagType) {
            default: {
                flvTag = new FlvTag(this);
                break;
            }
            case 8: {
                flvTag = new FlvAudioTag(this);
                break;
            }
            case 9: {
                flvTag = new FlvVideoTag(this);
                break;
            }
            case 18: {
                flvTag = new ScriptTag(this);
                break;
            }
        }
        this.read(new byte[4], 0, 4);
        ++this.tagCount;
        return flvTag;
    }

    public MediaSink createSink() throws IOException {
        final TagCollector currentSink = new TagCollector();
        this.setSink(currentSink);
        return currentSink;
    }
}
