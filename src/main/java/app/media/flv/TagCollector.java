/*
 * MediaSink that also keeps the last tag FlvReader.readPacket handed to it.
 */
package app.media.flv;

import media.MediaSink;

public class TagCollector extends MediaSink {
    public FlvTag currentTag;

    public void setCurrentTag(final FlvTag currentTag) {
        this.currentTag = currentTag;
    }
}
