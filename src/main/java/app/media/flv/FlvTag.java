/*
 * Holds one tag as an 11-byte header, optional extra header bytes and a body, and turns it back
 * into bytes. Reading goes through the ByteSource constructor: it parses type, size and timestamp,
 * asks readHeaderExtra for subclass bytes, then calls readBody. Writing goes through toBytes. That
 * uses the stored header or builds a new one, plus the body, or the output of serialize when the
 * body is null. readHeaderExtra, getHeaderExtra and serialize are hooks that subclasses override.
 */
package app.media.flv;

import com.stw.core.media.format.flv.FlvException;

import app.bytes.ByteCodec;
import media.ByteSource;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class FlvTag implements Cloneable {
    public byte type;
    public int bodySize;
    public int timeStamp;
    public byte[] header;
    public byte[] body;

    public FlvTag() {
        super();
        this.type = 0;
        this.bodySize = 0;
        this.timeStamp = 0;
    }

    /**
     * Copies the header and body arrays, so the clone can be changed without touching this tag.
     */
    @Override
    public FlvTag clone() {
        try {
            final FlvTag flvTag = (FlvTag)super.clone();
            flvTag.header = ((this.header == null) ? null : this.header.clone());
            flvTag.body = ((this.body == null) ? null : this.body.clone());
            return flvTag;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError();
        }
    }

    /**
     * Fills body lazily from serialize; the base version yields an empty array, so a base tag with
     * no body reports an empty body and size 0.
     */
    public byte[] getBody() {
        if (this.body == null) {
            this.setBody(this.serialize());
        }
        return this.body;
    }

    public byte[] serialize() {
        return new byte[0];
    }

    /**
     * Uses the same lazy fill, so the size matches the body that toBytes copies.
     */
    public int getBodySize() {
        if (this.body == null) {
            this.setBody(this.serialize());
        }
        return this.bodySize;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof FlvTag == false) {
            return false;
        }
        final FlvTag flvTag = (FlvTag)o;
        return Arrays.equals(this.body, flvTag.body) && this.bodySize == flvTag.bodySize && Arrays.equals(this.header, flvTag.header) && this.timeStamp == flvTag.timeStamp && this.type == flvTag.type;
    }

    /**
     * Concatenates header and body; for example, an 11-byte header and a 5-byte body give a
     * 16-byte array.
     */
    public byte[] toBytes() {
        final byte[] headerBytes = this.getHeaderBytes();
        final int length = headerBytes.length;
        final byte[] body = this.getBody();
        final int bodySize = this.getBodySize();
        final byte[] array = new byte[length + bodySize];
        System.arraycopy(headerBytes, 0, array, 0, length);
        System.arraycopy(body, 0, array, length, bodySize);
        return array;
    }

    /**
     * A parsed tag returns its stored header; otherwise a new header is built on each call and is
     * not cached.
     */
    public byte[] getHeaderBytes() {
        return (this.header == null) ? this.buildHeader() : this.header;
    }

    public byte[] buildHeader() {
        final byte[] headerExtra = this.getHeaderExtra();
        final int extraLength = (headerExtra != null) ? headerExtra.length : 0;
        final byte[] bytes = new byte[extraLength + 11];
        bytes[0] = this.getType();
        // The size field counts the extra header bytes as well as the body, matching the
        // subtraction done when parsing.
        ByteCodec.writeInt24(this.getBodySize() + extraLength, bytes, 1, true);
        final int timeStamp = this.getTimeStamp();
        // Timestamp 0x01020304 lands in bytes 4 to 7 as 2, 3, 4, 1; bytes 8 to 10 stay zero.
        bytes[7] = (byte)(timeStamp >>> 24 & 0xFF);
        bytes[4] = (byte)(timeStamp >>> 16 & 0xFF);
        bytes[5] = (byte)(timeStamp >>> 8 & 0xFF);
        bytes[6] = (byte)(timeStamp >>> 0 & 0xFF);
        if (headerExtra != null) {
            System.arraycopy(headerExtra, 0, bytes, 11, headerExtra.length);
        }
        return bytes;
    }

    @Override
    public int hashCode() {
        return ((((Arrays.hashCode(this.body) + 31) * 31 + this.bodySize) * 31 + Arrays.hashCode(this.header)) * 31 + this.timeStamp) * 31 + this.type;
    }

    public int getTimeStamp() {
        return this.timeStamp;
    }

    public byte getType() {
        return this.type;
    }

    public byte[] getHeaderExtra() {
        return null;
    }

    /**
     * A negative size is clamped to 0 and leaves body null; otherwise exactly bodySize bytes are
     * requested, and a negative read result throws EOFException.
     */
    public void readBody(final ByteSource byteSource) throws IOException, FlvException {
        if (this.bodySize < 0) {
            this.bodySize = 0;
        } else {
            this.body = new byte[this.bodySize];
            if (byteSource.read(this.body, 0, this.body.length) < 0) {
                throw new EOFException();
            }
        }
    }

    /**
     * Called from the constructor right after the 11-byte header; a non-null result is appended to
     * the stored header and taken off the body size.
     */
    public byte[] readHeaderExtra(final ByteSource byteSource) throws IOException, FlvException {
        return null;
    }

    /**
     * Keeps bodySize equal to body.length; a null argument throws NullPointerException.
     */
    public void setBody(final byte[] body) {
        this.body = body;
        this.setBodySize(body.length);
    }

    public void setBodySize(final int bodySize) {
        this.bodySize = bodySize;
    }

    @Override
    public String toString() {
        return "FlvTag [type=" + this.type + ", bodySize=" + this.bodySize + ", timeStamp=" + this.timeStamp + ", headerBytes=" + Arrays.toString(this.header) + ", bodyBytes=" + Arrays.toString(this.body) + "]";
    }



    public FlvTag(final ByteSource byteSource) throws IOException, FlvException {
        super();
        this.type = 0;
        this.bodySize = 0;
        this.timeStamp = 0;
        final byte[] b = new byte[11];
        if (byteSource.read(b, 0, b.length) < 0) {
            throw new EOFException();
        }
        // Unsigned conversion example: b[7]=0, b[4]=0, b[5]=1, b[6]=-24 gives 256 + 232 = 488.
        this.type = b[0];
        this.bodySize = ByteCodec.readInt24(b, 1, true);
        // Lower 24 bits of the timestamp are in bytes 4-6, the extended upper byte in byte 7
        this.timeStamp = (((b[7] < 0) ? (b[7] + 256) : b[7]) << 24 | ((b[4] < 0) ? (b[4] + 256) : b[4]) << 16 | ((b[5] < 0) ? (b[5] + 256) : b[5]) << 8 | ((b[6] < 0) ? (b[6] + 256) : b[6]));
        final byte[] headerExtra = this.readHeaderExtra(byteSource);
        if (headerExtra != null) {
            final byte[] header = new byte[headerExtra.length + 11];
            System.arraycopy(b, 0, header, 0, 11);
            System.arraycopy(headerExtra, 0, header, 11, headerExtra.length);
            this.header = header;
            this.bodySize -= headerExtra.length;
        }
        else {
            this.header = b;
        }
        this.readBody(byteSource);
    }
}
