// Stand-in for the StreamTheWorld media core (Triton Digital Android SDK; no published artifact).
package com.stw.core.media.format.flv;

import app.media.flv.FlvTag;
import media.ByteSource;

import java.io.IOException;

/** An FLV audio tag (type 8), read from the source. */
public class FlvAudioTag extends FlvTag {
    public FlvAudioTag(ByteSource byteSource) throws IOException, FlvException {
        super(byteSource);
    }

    @Override
    public byte getType() {
        return 8;
    }
}
