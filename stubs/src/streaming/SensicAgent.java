// Stand-in for the GfK/Sensic S2S streaming agent (served by no registry this project reaches),
// under the package the app imports it from: SensicAgent, with the members the GfK tracker calls.
// It accepts every call and sends nothing.
package streaming;

import android.content.Context;

import java.util.Map;

public class SensicAgent {

    public SensicAgent(String configUrl, String mediaId, StreamPositionCallback positionCallback, Context context) {
    }

    public void playStreamOnDemand(String contentId, String streamId, Map<String, ?> customParams) {
    }

    public void playStreamLive(String contentId, String streamStart, int streamOffset, String streamId,
            Map<String, ?> customParams) {
    }

    public void seekTo(long position) {
    }

    public void stop() {
    }

    public void release() {
    }

    public void setVolume(String volume) {
    }
}
