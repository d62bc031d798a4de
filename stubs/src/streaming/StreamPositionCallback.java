// Stand-in for the GfK/Sensic S2S streaming agent: the callback through which the agent reads the
// player's position, in milliseconds.
package streaming;

public interface StreamPositionCallback {
    int getStreamPosition();
}
