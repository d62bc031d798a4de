// Stand-in for the StreamTheWorld media core (Triton Digital Android SDK; no published artifact).
package com.stw.core.media.format.flv;

import app.media.flv.FlvTag;
import media.ByteSource;

import java.io.IOException;

/** An FLV video tag (type 9), read from the source. */
public class FlvVideoTag extends FlvTag {
    public FlvVideoTag(ByteSource byteSource) throws IOException, FlvException {
        super(byteSource);
    }

    @Override
    public byte getType() {
        return 9;
    }
}
