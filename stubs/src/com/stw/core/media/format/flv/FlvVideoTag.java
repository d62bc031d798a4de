// Stand-in for the StreamTheWorld media library (Triton Digital Android SDK; no published artifact):
// FlvVideoTag, a video tag that the app's FLV reader (app.media.flv) reads.
package com.stw.core.media.format.flv;

import java.io.IOException;

import app.media.flv.FlvTag;
import media.ByteSource;

/** An FLV video tag: header and body as read. */
public class FlvVideoTag extends FlvTag {
    public FlvVideoTag(ByteSource byteSource) throws IOException, FlvException {
        super(byteSource);
    }
}
