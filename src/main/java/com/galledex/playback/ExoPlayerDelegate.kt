/*
 * Plays one Media item through an ExoPlayer that is built on first use. The source URL is read
 * progressively through a CacheDataSourceFactory, so its bytes pass through the disk cache.
 * prepare() stops the player, builds the cache factory and media source on first use, and prepares
 * the player; starting playback is left to the caller. The delegate is the player's own listener:
 * when playing starts it hands the player to the PlayerReadyListener, and player errors go to
 * handleError(). release() frees the player and then the cache.
 */
package com.galledex.playback

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Media
import ee.PlayerDelegate
import ee.PlayerReadyListener
import app.util4.showToast
import app.logging.AppLogger

class ExoPlayerDelegate(private val media: Media, private val context: Context) : PlayerDelegate, Player.Listener {

    /**
     * Both stay null until the first prepare() and are then reused by every later prepare() on
     * this instance.
     */
    private var cacheFactory: CacheDataSourceFactory? = null
    private var mediaSource: MediaSource? = null
    private var listener: PlayerReadyListener? = null

    /**
     * Only pause() writes these three fields, just before it clears playWhenReady.
     */
    private var wasPlayWhenReady: Boolean = false
    private var resumeWindowIndex: Int = 0
    private var resumePosition: Long = 0

    /**
     * playWhenReady starts false, so prepare() only buffers. Playback waits for the caller to
     * start it.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(context)
            .build().apply {
                playWhenReady = false
                addListener(this@ExoPlayerDelegate)
            }
    }

    /**
     * Handles both exceptions thrown inside prepare() and PlaybackException from player callbacks,
     * since PlaybackException is an Exception.
     */
    fun handleError(exception: Exception) {
        stopPlayer()
        AppLogger.instance.logError(exception)
        showToast(context, context.getString(R.string.general_error_message))
    }

    fun prepare() {
        try {
            // Stops any earlier playback first, so a repeated prepare() call swaps the source
            // onto a stopped player.
            stopPlayer()

            // A null URL is thrown rather than returned, so it takes the same catch path as other
            // failures: cache released, error logged, toast shown.
            if (media.sourceUrl == null) {
                throw Exception("No content to play")
            }

            // The factory and media source are built on the first call and reused by later
            // prepare() calls on this instance.
            if (cacheFactory == null) {
                cacheFactory = CacheDataSourceFactory.forMedia(media, context)
            }

            if (mediaSource == null) {
                val mediaItem = MediaItem.fromUri(this.media.sourceUrl)
                mediaSource = ProgressiveMediaSource.Factory(cacheFactory!!, DefaultExtractorsFactory())
                    .createMediaSource(mediaItem)
            }

            getPlayer().setMediaSource(mediaSource!!)
            getPlayer().prepare()

        } catch (e: Exception) {
            // Only the cache is closed; the factory object is kept, so a later prepare() reuses it
            // and createDataSource() opens a new cache.
            cacheFactory?.release()
            handleError(e)
        }
    }

    fun setListener(listener: PlayerReadyListener) {
        this.listener = listener
    }

    fun stopPlayer() {
        getPlayer().stop()
    }

    /**
     * Runs every time playing becomes true, so the listener can be called more than once, for
     * example after each resume.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            listener?.onPlayerReady(getPlayer())
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        handleError(error)
    }

    /**
     * Records the item index, position and previous playWhenReady, then clears playWhenReady. The
     * player keeps its media and buffer, so it can continue later without a new prepare().
     */
    override fun pause() {
        resumeWindowIndex = getPlayer().currentMediaItemIndex
        resumePosition = getPlayer().currentPosition

        wasPlayWhenReady = getPlayer().playWhenReady
        getPlayer().playWhenReady = false
    }

    /**
     * The player is released first, then the cache it reads through.
     */
    override fun release() {
        getPlayer().release()
        cacheFactory?.release()
    }

    /**
     * The first call, from any method including stopPlayer() inside prepare(), triggers the lazy
     * build of the player.
     */
    override fun getPlayer(): ExoPlayer {
        return exoPlayer
    }

}
