// Stand-in for the StreamTheWorld media library (Triton Digital Android SDK; no published artifact):
// StreamDemuxer, under the package that the app's FLV reader (app.media.flv) imports it from.
package media;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Splits a container stream into packets for a MediaSink. Bytes can be put back (skip) to be read
 * again, and a mark taken between packets can be returned to (reset).
 */
public abstract class StreamDemuxer extends PushbackInputStream implements ByteSource {
    private MediaSink sink;

    public StreamDemuxer(InputStream inputStream) {
        super(new BufferedInputStream(inputStream), 64);
    }

    public abstract int readHeader(MediaSink sink) throws IOException;

    public abstract int readPacket(MediaSink sink) throws IOException;

    /** Puts len bytes of b back in front of the stream. */
    public void skip(byte[] b, int off, int len) throws IOException {
        unread(b, off, len);
    }

    public void setSink(MediaSink sink) {
        this.sink = sink;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /** Marks are taken between packets, when no bytes are put back. */
    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        pos = buf.length;
        in.reset();
    }
}
