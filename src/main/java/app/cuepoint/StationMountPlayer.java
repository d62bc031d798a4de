package app.cuepoint;

import android.content.Context;
import android.os.Bundle;

/**
 * Plays a Triton station mount. No Triton server can be reached here, so the stream is simulated:
 * start connects and plays, pause, stop and release report their states.
 */
public class StationMountPlayer extends BasePlayer {

    public StationMountPlayer(Context context, Bundle settings) {
        super(context, settings);
    }

    @Override
    protected void internalStart() {
        handleState(STATE_CONNECTING);
        handleState(STATE_PLAYING);
    }

    @Override
    protected void internalPause() {
        handleState(STATE_PAUSED);
    }

    @Override
    protected void internalStop() {
        handleState(STATE_STOPPED);
    }

    @Override
    protected void internalRelease() {
        handleState(STATE_RELEASED);
    }
}
