package app.cuepoint;

import android.content.Context;
import android.os.Bundle;

/** Plays a stream URL; simulated like {@link StationMountPlayer}. */
public class StreamUrlPlayer extends StationMountPlayer {

    public StreamUrlPlayer(Context context, Bundle settings) {
        super(context, settings);
    }
}
