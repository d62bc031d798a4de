/*
 * Wraps a PlaybackEngine built from a data source and a status callback. It forwards stop, volume
 * and close only when the engine field is not null.
 */
package app.player;

import playback.PlaybackEngine;
import playback.PlaybackStatus;
import source.DataSource;

public class PlayerWrapper {

    public PlaybackEngine player;

    public PlayerWrapper(DataSource dataSource, PlaybackStatus.Callback status) {
        player = new PlaybackEngine(dataSource, status);
    }

    /**
     * Stops before releasing, so playback has ended before the engine's resources are freed.
     */
    public void close() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void setVolume(float value) {
        if (player != null) {
            player.setVolume(value);
        }
    }

}
