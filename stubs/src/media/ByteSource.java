// Stand-in for the StreamTheWorld media library (Triton Digital Android SDK; no published artifact):
// ByteSource, under the package that the app's FLV reader (app.media.flv) imports it from.
package media;

import java.io.IOException;

/** A source of bytes: reads up to len bytes into b at off, returns the count or -1 at the end. */
public interface ByteSource {
    int read(byte[] b, int off, int len) throws IOException;
}
