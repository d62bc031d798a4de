// Stand-in for the StreamTheWorld media library (Triton Digital Android SDK; no published artifact):
// AmfReader, under the package that the app's FLV reader (app.media.flv) imports it from.
package amf;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

/** Reads one AMF0 value. A string becomes an AmfString; any other value takes the rest of the input. */
public final class AmfReader {
    static final int STRING = 2;

    private AmfReader() {
    }

    public static AmfObject read(DataInputStream in) throws IOException {
        int marker = in.readUnsignedByte();
        if (marker == STRING) {
            return new AmfString(in.readUTF());
        }
        ByteArrayOutputStream rest = new ByteArrayOutputStream();
        rest.write(marker);
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            rest.write(chunk, 0, n);
        }
        return new AmfObject(rest.toByteArray());
    }
}
