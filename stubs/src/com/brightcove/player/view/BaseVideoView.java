// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

/**
 * The player view. Like the real view it is driven through its emitter: start, pause, seekTo and
 * stopPlayback emit play, pause, seekTo and stop, and the view acts on those events (also when the
 * app emits them itself) right after their listeners have run. While playing, the playhead moves
 * with the clock and progress is emitted every 500 ms. Nothing is decoded: a video whose length
 * is known (from the catalog) stops at its end, where completed is emitted and the completion
 * listener called; one of unknown length plays until it is paused or stopped.
 */
public class BaseVideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final EventEmitter eventEmitter = new EventEmitter();
    private final Analytics analytics = new Analytics();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::onProgressTick;
    private Video currentVideo;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private BrightcoveMediaController brightcoveMediaController;
    private boolean playing;
    private boolean fullScreen;
    private long positionMs;
    private long clockMs;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eventEmitter.on("play", event -> handler.post(this::play));
        eventEmitter.on("pause", event -> handler.post(this::pausePlayback));
        eventEmitter.on("stop", event -> handler.post(this::stop));
        eventEmitter.on("seekTo", event -> handler.post(() -> seek(event)));
        eventEmitter.on("enterFullScreen", event -> handler.post(() -> setFullScreen(true)));
        eventEmitter.on("exitFullScreen", event -> handler.post(() -> setFullScreen(false)));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** Sets the video when none is set yet: didSetVideo follows once add has returned, readyToPlay after it. */
    public void add(Video video) {
        if (currentVideo != null) {
            return;
        }
        currentVideo = video;
        positionMs = 0;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        handler.post(() -> {
            eventEmitter.emit("didSetVideo", properties);
            eventEmitter.emit("readyToPlay", properties);
        });
    }

    /** Stops playback and removes the video, so that add sets the next one. */
    public void clear() {
        halt();
        currentVideo = null;
        positionMs = 0;
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public void start() {
        eventEmitter.emit("play");
    }

    public void pause() {
        eventEmitter.emit("pause");
    }

    public void stopPlayback() {
        eventEmitter.emit("stop");
    }

    public void seekTo(int msec) {
        seekTo((long) msec);
    }

    public void seekTo(long msec) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", msec);
        eventEmitter.emit("seekTo", properties);
    }

    /** The length of the stream is unknown here, so the playhead already is the live edge. */
    public void seekToLive() {
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        advance();
        return (int) positionMs;
    }

    /** The length of the video in ms; -1 when it is not known. */
    public int getDuration() {
        return currentVideo == null ? -1 : currentVideo.getDuration();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.brightcoveMediaController = mediaController;
    }

    /** An Android controller replaces the Brightcove one; null leaves the view without controls. */
    public void setMediaController(MediaController mediaController) {
        this.brightcoveMediaController = null;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return brightcoveMediaController;
    }

    /** Called (with no MediaPlayer) when the playhead reaches the end of a video of known length. */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    private void play() {
        if (currentVideo == null || playing) {
            return;
        }
        playing = true;
        clockMs = SystemClock.uptimeMillis();
        eventEmitter.emit("didPlay");
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    private void pausePlayback() {
        if (!playing) {
            return;
        }
        halt();
        eventEmitter.emit("didPause");
    }

    private void stop() {
        halt();
        eventEmitter.emit("didStop");
    }

    private void complete() {
        halt();
        eventEmitter.emit("completed");
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(null);
        }
    }

    private void halt() {
        advance();
        playing = false;
        handler.removeCallbacks(progressTick);
    }

    private void seek(Event event) {
        Object position = event.properties.get("seekPosition");
        advance();
        positionMs = position instanceof Number ? Math.max(0, ((Number) position).longValue()) : positionMs;
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", positionMs);
        eventEmitter.emit("didSeekTo", properties);
    }

    private void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        eventEmitter.emit(fullScreen ? "didEnterFullScreen" : "didExitFullScreen");
    }

    private void advance() {
        if (playing) {
            long now = SystemClock.uptimeMillis();
            positionMs += now - clockMs;
            clockMs = now;
            if (getDuration() >= 0) {
                positionMs = Math.min(positionMs, getDuration());
            }
        }
    }

    private void onProgressTick() {
        if (!playing) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("playheadPosition", getCurrentPosition());
        properties.put("duration", getDuration());
        eventEmitter.emit("progress", properties);
        if (getDuration() >= 0 && positionMs >= getDuration()) {
            complete();
            return;
        }
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(progressTick);
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }
}
