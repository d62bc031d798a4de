package playback;

/** Playback status of PlayerWrapper's engine. */
public final class PlaybackStatus {

    /** Hears the engine's status. */
    public interface Callback {
    }
}
