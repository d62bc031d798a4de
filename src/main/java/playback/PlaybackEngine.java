package playback;

import source.DataSource;

/** The engine that PlayerWrapper drives: plays one data source and reports to its callback. */
public class PlaybackEngine {

    public final DataSource dataSource;
    public final PlaybackStatus.Callback callback;
    public float volume = 1f;

    public PlaybackEngine(DataSource dataSource, PlaybackStatus.Callback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    public void stop() {
    }

    public void release() {
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
