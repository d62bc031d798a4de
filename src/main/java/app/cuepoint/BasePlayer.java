/*
 * Defines the shared base of the radio players. The public controls (play, start, pause, stop,
 * release) forward to abstract internal steps that a subclass implements. The subclass reports
 * back through the protected handle methods, which store the new state or duration and then call
 * the matching listener if one is set. State starts at STATE_STOPPED and duration at -1 until a
 * subclass reports otherwise; both are read through getState and getDuration.
 */
package app.cuepoint;

import android.content.Context;
import android.os.Bundle;

/**
 * Base of the Triton radio players: the state codes, the four listeners and the public controls,
 * which run a subclass's internal steps.
 */
public abstract class BasePlayer {
    /**
     * Codes 200 to 206 are the values getState returns and StateListener receives; isPlaying is
     * true only for STATE_PLAYING.
     */
    public static final int STATE_COMPLETED = 200;
    public static final int STATE_CONNECTING = 201;
    public static final int STATE_ERROR = 202;
    public static final int STATE_PLAYING = 203;
    public static final int STATE_RELEASED = 204;
    public static final int STATE_STOPPED = 205;
    public static final int STATE_PAUSED = 206;

    public interface CuePointListener {
        void onCuePointReceived(BasePlayer player, Bundle cuePoint);
    }

    public interface MetaDataListener {
        void onMetaDataReceived(BasePlayer player, Bundle metaData);
    }

    public interface StateListener {
        void onStateChanged(BasePlayer player, int state);
    }

    public interface InfoListener {
        void onInfo(BasePlayer player, int info, int extra);
    }

    /**
     * Protected so that subclasses can reach the context that the player was built with.
     */
    protected final Context context;
    private final Bundle settings;
    /**
     * Starts as STATE_STOPPED, so a new player reports isPlaying false before any control is
     * called.
     */
    private int state = STATE_STOPPED;
    /**
     * -1 until handleReady stores a source duration.
     */
    private int duration = -1;
    /**
     * Each listener slot holds at most one listener and stays null until set; a later setter call
     * replaces the earlier listener, and passing null stops the callbacks.
     */
    private CuePointListener cuePointListener;
    private MetaDataListener metaDataListener;
    private StateListener stateListener;
    private InfoListener infoListener;

    public BasePlayer(Context context, Bundle settings) {
        this.context = context;
        this.settings = settings;
    }

    public void setCuePointListener(CuePointListener listener) { cuePointListener = listener; }

    public void setMetaDataListener(MetaDataListener listener) { metaDataListener = listener; }

    public void setStateListener(StateListener listener) { stateListener = listener; }

    public void setInfoListener(InfoListener listener) { infoListener = listener; }

    /**
     * Goes through start rather than internalStart, so a subclass that overrides start changes
     * both calls.
     */
    public void play() { start(); }

    public void start() { internalStart(); }

    public void pause() { internalPause(); }

    public void stop() { internalStop(); }

    public void release() { internalRelease(); }

    protected abstract void internalStart();

    protected abstract void internalPause();

    protected abstract void internalStop();

    protected abstract void internalRelease();

    /** The settings the player was made with. */
    public Bundle getMetadata() { return settings; }

    public int getState() { return state; }

    public int getDuration() { return duration; }

    /**
     * Position and buffered percent are always 0 at this level, and isSeekable below is always
     * false.
     */
    public int getCurrentPosition() { return 0; }

    public int getBufferedPercent() { return 0; }

    public boolean isPlaying() { return getState() == STATE_PLAYING; }

    public boolean isSeekable() { return false; }

    /**
     * For example, "StreamUrlPlayer" for that subclass.
     */
    public String getLogTag() { return getClass().getSimpleName(); }

    /**
     * The state is stored before the listener runs, so a listener that calls getState or isPlaying
     * sees the new value. The call is synchronous, on whichever thread the subclass reports from.
     */
    protected void handleState(int newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(this, newState);
    }

    /** Keeps the source's duration and passes its state 202 on. */
    protected void handleReady(int sourceDuration) {
        duration = sourceDuration;
        handleState(STATE_ERROR);
    }

    /**
     * Forwards info and extra unchanged; with no InfoListener set, the report is dropped.
     */
    protected void handleInfo(int info, int extra) {
        if (infoListener != null) infoListener.onInfo(this, info, extra);
    }

    protected void handleCuePoint(Bundle cuePoint) {
        if (cuePointListener != null) cuePointListener.onCuePointReceived(this, cuePoint);
    }

    protected void handleMetaData(Bundle metaData) {
        if (metaDataListener != null) metaDataListener.onMetaDataReceived(this, metaData);
    }
}
