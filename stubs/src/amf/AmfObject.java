// Stand-in for the StreamTheWorld media library (Triton Digital Android SDK; no published artifact):
// AmfObject, under the package that the app's FLV reader (app.media.flv) imports it from.
package amf;

import java.util.Arrays;

/** An AMF0 value. This stand-in keeps a value other than a string as its encoded bytes. */
public class AmfObject implements Cloneable {
    private final byte[] encoded;

    public AmfObject(byte[] encoded) {
        this.encoded = encoded;
    }

    public byte[] serialize() {
        return encoded.clone();
    }

    @Override
    public AmfObject clone() {
        try {
            return (AmfObject) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(serialize(), ((AmfObject) o).serialize());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(serialize());
    }
}
