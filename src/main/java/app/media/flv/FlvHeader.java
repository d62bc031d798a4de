/*
 * Parses the fixed 9-byte header at the start of a ByteSource. It checks the three signature
 * bytes, copies out the version, flags and data offset, and keeps the raw 9 bytes so they can be
 * written out again. It then reads the next 4 bytes and discards them. A bad signature throws
 * FlvException and end of stream throws IOException, so a header that is constructed always has
 * headerBytes set.
 */
package app.media.flv;

import com.stw.core.media.format.flv.FlvException;

import app.bytes.ByteCodec;
import media.ByteSource;

import java.io.IOException;
import java.util.Arrays;

public class FlvHeader {
    public int dataOffset;
    public byte[] headerBytes;
    public byte[] signature;
    public byte flags;
    public byte version;

    public FlvHeader(final ByteSource byteSource) throws IOException, FlvException {
        super();
        final byte[] initialize = new byte[9];
        this.signature = new byte[] { 70, 76, 86 };
        this.version = 1;
        this.flags = 0;
        this.dataOffset = 9;
        if (byteSource.read(initialize, 0, 9) < 0) {
            throw new IOException("EOF on FLV stream");
        }
        if (initialize[0] == 70 && initialize[1] == 76 && initialize[2] == 86) {
            this.signature[0] = initialize[0];
            this.signature[1] = initialize[1];
            this.signature[2] = initialize[2];
            this.version = initialize[3];
            this.flags = initialize[4];
            // Bytes 5 to 8 hold the data offset, decoded through ByteCodec.readInt32.
            this.dataOffset = ByteCodec.readInt32(initialize, 5, true);
            this.headerBytes = initialize;
            byteSource.read(new byte[4], 0, 4);
        } else {
            throw new FlvException("Invalid FLV signature: " + Arrays.toString(initialize));
        }
    }

    public byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    @Override
    public String toString() {
        return "FlvHeader [signature=" + Arrays.toString(this.signature) + ", version=" + this.version + ", flags=" + this.flags + ", offset=" + this.dataOffset + ", headerBytes=" + Arrays.toString(this.headerBytes) + "]";
    }
}
