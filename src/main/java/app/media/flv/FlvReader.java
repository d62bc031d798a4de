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
        int n = 0;
        try {
            if (this.header != null) {
                throw new IllegalStateException("Attempted to read header twice");
            }
            this.header = new FlvHeader(this);
            final byte[] headerBytes = this.header.getHeaderBytes();
            final byte[] buf = new byte[headerBytes.length + 4];
            System.arraycopy(headerBytes, 0, buf, 0, headerBytes.length);
            currentSink.write(buf, buf.length);
            currentSink.setTimestamp(0L);
            currentSink.setValid(true);
            n = headerBytes.length;
        } catch (FlvException ex) {
            throw new IOException("Error reading FLV header: " + ex.getMessage());
        }
        return n;
    }

    @Override
    public int readPacket(final MediaSink sink) throws IOException {
        int read = 0;
        sink.write(null, 0);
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
            int n2 = read + 4;
            final byte[] f = new byte[n2];
            System.arraycopy(bytes, 0, f, 0, bytes.length);
            // Trailing previous-tag-size field holds the length of the tag just written
            final int n3 = bytes.length;
            f[n2 - 3] = (byte)(n3 >>> 16 & 0xFF);
            f[n2 - 2] = (byte)(n3 >>> 8 & 0xFF);
            f[n2 - 1] = (byte)(n3 >>> 0 & 0xFF);
            sink.write(f, n2);
            sink.setSize(n2);
            sink.setTimestamp((long)tag.getTimeStamp());
            if (sink instanceof TagCollector) {
                ((TagCollector)sink).setCurrentTag(tag);
            }
            if (sink.getBuffer()[0] == 9 && (sink.getBuffer()[11] != 23 || sink.getBuffer()[12] != 0)) {
                this.validCodecs = false;
            }
            if (sink.getBuffer()[0] == 8 && (sink.getBuffer()[11] != -81 || sink.getBuffer()[12] != 0)) {
                this.validCodecs = false;
            }
            sink.setValid(this.validCodecs);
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
        final byte[] b = new byte[FlvReader.tagHeaderSize];
        if (this.read(b, 0, b.length) <= 0) {
            return null;
        }
        byte n = b[0];
        // Tag type 68 is handled as a script data tag
        if (n == 68) {
            n = (b[0] = 18);
        }
        this.skip(b,0,FlvReader.tagHeaderSize);
        FlvTag flvTag = null;
        switch (n) {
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
