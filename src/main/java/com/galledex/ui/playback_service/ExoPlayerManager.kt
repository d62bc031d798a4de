/*
 * Wraps a single ExoPlayer that plays one progressive media item at a time and reports its state
 * to a Callback as PlaybackStateCompat values. prepare builds the player lazily and loads a source
 * through a CacheDataSourceFactory only when the playbackId changes or no player exists, then
 * leaves it paused. play, pause and seekTo drive the prepared player, and stop releases player,
 * cache factory and Wi-Fi lock. The flags isCompleted and isPlayerReleased carry state between
 * these calls: the first makes the next play restart from zero, the second separates a stopped
 * player from one never created.
 */
package com.galledex.ui.playback_service

import android.content.Context
import android.net.wifi.WifiManager
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.galledex.model.MediaPlaybackInfo
import com.galledex.playback.CacheDataSourceFactory

class ExoPlayerManager(
    private val context: Context,
    private val callback: Callback
) {
    /**
     * Last accepted item; prepare compares its playbackId with the incoming one to decide whether
     * to load new media.
     */
    private var currentPlaybackInfo: MediaPlaybackInfo? = null

    private val wifiLock: WifiManager.WifiLock
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null

    /**
     * STATE_ENDED is not forwarded as a playback state; it marks completion and fires onCompleted
     * instead.
     */
    private val playerEventListener: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY, Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                    callback.onPlaybackStateChanged(getPlaybackStateCompat(playWhenReady, playbackState))
                }

                Player.STATE_ENDED -> {
                    isCompleted = true
                    callback.onCompleted()
                }
            }
        }
    }

    private var exoPlayer: ExoPlayer? = null

    /**
     * Set when playback ends; cleared by prepare of a new source or by play, which then seeks to
     * 0.
     */
    private var isCompleted = false
    /**
     * Stays true once stop has released the player, so getCurrentPlaybackStateCompat reports
     * STOPPED instead of ERROR.
     */
    private var isPlayerReleased = false

    init {
        // Acquired at the end of a fresh prepare and released by releaseResource, whichever
        // argument it gets.
        wifiLock = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "uAmp_lock")

    }

    /**
     * Example: READY with playWhenReady false maps to PAUSED, READY with true to PLAYING; IDLE and
     * ENDED are also reported as PAUSED.
     */
    private fun getPlaybackStateCompat(playWhenReady: Boolean, playbackState: Int): Int =
        when (playbackState) {
            Player.STATE_IDLE -> PlaybackStateCompat.STATE_PAUSED
            Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            Player.STATE_READY ->
                if (playWhenReady) PlaybackStateCompat.STATE_PLAYING
                else PlaybackStateCompat.STATE_PAUSED

            Player.STATE_ENDED -> PlaybackStateCompat.STATE_PAUSED

            else -> PlaybackStateCompat.STATE_NONE
        }

    private fun handleError() {
        callback.onPlaybackStateChanged(PlaybackStateCompat.STATE_ERROR)
    }

    val currentStreamPosition: Long
        get() = exoPlayer?.currentPosition ?: 0

    val isPlaying: Boolean
        get() = exoPlayer?.playWhenReady ?: false

    /**
     * Any exception, including the require failure, is caught and reported as STATE_ERROR instead
     * of propagating. Spaces are escaped first, so "a b.mp3" becomes "a%20b.mp3"; a null or empty
     * URL fails the require.
     */
    fun prepare(mediaPlaybackInfo: MediaPlaybackInfo) = try {
        var sourceUrl = mediaPlaybackInfo.sourceUrl
        if (sourceUrl != null) {
            sourceUrl = sourceUrl.replace(" ", "%20")
        }
        require(!(sourceUrl == null || sourceUrl.isEmpty())) { "Source url is null or empty: '$sourceUrl'" }

        // With the same playbackId and an existing player nothing is reloaded, so a repeated
        // prepare keeps the position and only resets playWhenReady.
        val isNewPlayback = mediaPlaybackInfo.playbackId != currentPlaybackInfo?.playbackId
        if (isNewPlayback) {
            currentPlaybackInfo = mediaPlaybackInfo
        }

        if (isNewPlayback || exoPlayer == null) {
            // With false this only releases the Wi-Fi lock; player and cache factory survive.
            releaseResource(false) // release everything except the player
            isCompleted = false

            if (exoPlayer == null) {
                exoPlayer = ExoPlayer.Builder(context)
                    .build()
                exoPlayer?.addListener(playerEventListener)
            }

            exoPlayer?.run {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .setUsage(C.USAGE_MEDIA)
                        .build(),
                    true
                )

                // release resources before getting new data source
                cacheDataSourceFactory?.release()
                // The previous factory is released just above, before this replacement takes its
                // place.
                cacheDataSourceFactory =
                    CacheDataSourceFactory.forPodcast(mediaPlaybackInfo, context)

                // create new media item
                MediaItem.fromUri(sourceUrl).run {
                    ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
                        .createMediaSource(this)
                }.run {
                    addMediaSource(this)
                }

                prepare()
                wifiLock.acquire()
            }
        }

        // Every successful prepare leaves playback paused; play must be called to start it.
        exoPlayer?.playWhenReady = false
    } catch (e: Exception) {
        handleError()
    }

    fun play() {
        exoPlayer?.run {
            playWhenReady = true

            // After the end was reached, play restarts from the beginning instead of staying at
            // the end position.
            if (isCompleted) {
                isCompleted = false
                seekTo(0)
            }
        }
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
        // The player is kept, so a later play resumes from the same position; only the Wi-Fi lock
        // is dropped.
        releaseResource(false) // release everything except the player
    }

    fun seekTo(position: Long) {
        exoPlayer?.seekTo(position)
        // The state is reported right after the seek rather than waiting for a listener event.
        callback.onPlaybackStateChanged(getCurrentPlaybackStateCompat())
    }

    fun stop() {
        releaseResource(true)
    }

    private fun releaseResource(releaseAll: Boolean) {
        if (releaseAll) {
            // Nulling player and factory makes the next prepare build a new player from scratch.
            exoPlayer?.run {
                release() // release player resource
                removeListener(playerEventListener)
            }
            cacheDataSourceFactory?.release() // release cache resource

            cacheDataSourceFactory = null
            exoPlayer = null

            isPlayerReleased = true
        }
        if (wifiLock.isHeld) {
            wifiLock.release()
        }
    }

    /**
     * A live player wins; otherwise a released player means STOPPED, and never having had one
     * means ERROR.
     */
    fun getCurrentPlaybackStateCompat(): Int  = when {
        exoPlayer != null -> getPlaybackStateCompat(exoPlayer!!.playWhenReady, exoPlayer!!.playbackState)
        //player is never initialised but released
        isPlayerReleased -> PlaybackStateCompat.STATE_STOPPED
        // player was never created, report an error
        else -> PlaybackStateCompat.STATE_ERROR
    }

    interface Callback {
        fun onCompleted()
        fun onPlaybackStateChanged(@PlaybackStateCompat.State state: Int)
    }
}
