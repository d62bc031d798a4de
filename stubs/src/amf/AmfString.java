// Stand-in for the StreamTheWorld media library (Triton Digital Android SDK; no published artifact):
// AmfString, under the package that the app's FLV reader (app.media.flv) imports it from.
package amf;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** An AMF0 string (marker 2, a 16-bit length, UTF-8 bytes). */
public class AmfString extends AmfObject {
    private final String value;

    public AmfString(String value) {
        super(null);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public byte[] serialize() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(AmfReader.STRING);
            out.writeUTF(value);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return bytes.toByteArray();
    }
}
