// Stand-in for the StreamTheWorld media library (Triton Digital Android SDK; no published artifact):
// MediaSink, under the package that the app's FLV reader (app.media.flv) imports it from.
package media;

import java.util.Arrays;

/** Receives one packet at a time from a demuxer: its bytes and what the demuxer says of it. */
public class MediaSink {
    private byte[] buffer = new byte[0];
    private int size;
    private long timestamp;
    private boolean valid;
    private boolean keyframe;

    /** Replaces the held packet with the first len bytes of data (none when data is null). */
    public void write(byte[] data, int len) {
        buffer = data == null ? new byte[0] : Arrays.copyOf(data, len);
        size = buffer.length;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setKeyframe(boolean keyframe) {
        this.keyframe = keyframe;
    }
}
