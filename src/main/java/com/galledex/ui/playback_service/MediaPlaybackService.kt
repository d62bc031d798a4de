/*
 * Runs the audio playback service behind a media session, switching between a radio player and an
 * ExoPlayer-based podcast player according to the current MediaPlaybackInfo. Session callbacks
 * load info from MediaPlaybackProvider, request audio focus and start the matching player, and the
 * players report state back through callbacks into setMediaPlaybackState, which publishes
 * PlaybackStateCompat and refreshes the notification. onCreate must run setup so the lateinit
 * managers, the session and the noisy receiver exist before any callback fires, and onDestroy
 * undoes each of them. While radio plays, a coroutine re-reads on-air programme data and updates
 * session metadata.
 */
package com.galledex.ui.playback_service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.sg.mc.android.itoday.R
import com.galledex.TodayApplication
import com.galledex.model.MediaPlaybackInfo
import com.galledex.util.minutesSince
import app.di.CountdownTickConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import app.util4.AndroidUtils

class MediaPlaybackService : MediaBrowserServiceCompat() {

    companion object {
        /**
         * Buffering is published only if it lasts this long, so brief stalls never reach
         * controllers or the notification.
         */
        private const val BUFFERING_SIGNAL_DELAY_IN_MILLIS = 500L
        private val UPDATE_INTERVAL_IN_MILLIS = CountdownTickConfig.tickIntervalMillis()
    }

    /**
     * Created in initMediaSession and released in onDestroy; the rest of the class reaches it with
     * safe calls.
     */
    private var mediaSessionCompat: MediaSessionCompat? = null
    private lateinit var exoPlayerManager: ExoPlayerManager
    private lateinit var audioManager: AudioManager
    /**
     * Holds only the initial action set; setMediaPlaybackState builds its own fresh builder for
     * each update.
     */
    private lateinit var stateBuilder: PlaybackStateCompat.Builder
    private lateinit var audioFocusChangedListener: AudioManager.OnAudioFocusChangeListener
    private lateinit var tritonPlayerManager: TritonPlayerManager
    private lateinit var mediaNotificationManager: MediaNotificationManager
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Owns the radio metadata refresh loop started in startPlayingRadio; it is cancelled on pause,
     * on stop and on destroy.
     */
    private var job: Job? = null
    /**
     * A pending, not yet published buffering state; replaced or cancelled by the next player
     * state.
     */
    private var delayedLoadingSignalJob: Job? = null

    /**
     * Set only by onPlayFromMediaId, so play, pause and stop do nothing until something has been
     * played from a media id.
     */
    private var currentPlaybackInfo: MediaPlaybackInfo? = null

    /**
     * Pauses when the system reports audio becoming noisy, such as an output device being
     * unplugged.
     */
    private val noisyBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            pausePlayback()
        }
    }

    private lateinit var mediaPlaybackProvider: MediaPlaybackProvider

    private fun initMediaSession() {

        // Each callback both drives the player and updates session state or notification, so
        // controllers see the result without waiting for player callbacks.
        val mediaSessionCompatCallBack: MediaSessionCompat.Callback? = object : MediaSessionCompat.Callback() {
            // The mediaId is not used; whatever the provider returns is played, and a null result
            // leaves everything unchanged. Metadata is set before playback so
            // setMediaPlaybackState's metadata check passes and it can show notifications.
            override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
                super.onPlayFromMediaId(mediaId, extras)
                mediaPlaybackProvider.getMediaPlaybackInfo()?.let {
                    currentPlaybackInfo = it
                    mediaSessionCompat?.setMetadata(it.toMetadata())
                    showPlayingNotification()
                    startPlayback()
                }
            }

            override fun onPlay() {
                super.onPlay()
                // Resumes the info already loaded; the session is marked active after playback has
                // been requested.
                currentPlaybackInfo?.let {
                    startPlayback()
                    mediaSessionCompat?.setActive(true)
                    showPlayingNotification()
                }
            }

            override fun onPause() {
                super.onPause()
                currentPlaybackInfo?.let {
                    pausePlayback()
                    setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
                    showPausedNotification()
                }
            }

            override fun onStop() {
                super.onStop()
                // Publishes STOPPED without a notification update, then stopForeground(true)
                // removes the foreground notification.
                currentPlaybackInfo?.let {
                    stopPlayback()
                    setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED, false)
                    stopForeground(true)
                }
            }

            override fun onSeekTo(pos: Long) {
                super.onSeekTo(pos)
                // Seeks ExoPlayer whether or not radio is the current source.
                exoPlayerManager.seekTo(pos)
            }
        }

        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)

        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions;
        // FLAG_UPDATE_CURRENT reuses request code 0.
        val pendingIntent =
            PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val component = ComponentName(
            applicationContext,
            MediaButtonReceiver::class.java
        )

        mediaSessionCompat = MediaSessionCompat(applicationContext, "TODAY_PLAYBACK", component, pendingIntent)
        // Before anything plays, only play and play/pause are advertised.
        var actions = PlaybackStateCompat.ACTION_PLAY
        actions = actions or PlaybackStateCompat.ACTION_PLAY_PAUSE

        stateBuilder = PlaybackStateCompat.Builder().setActions(actions)
        mediaSessionCompat?.setPlaybackState(stateBuilder.build())
        mediaSessionCompat?.setCallback(mediaSessionCompatCallBack)

        mediaSessionCompat?.setMediaButtonReceiver(pendingIntent)
        // Publishing the token lets browser clients that connect through onGetRoot build a
        // controller for this session.
        sessionToken = mediaSessionCompat?.sessionToken
    }

    private fun initTriton() {
        // Maps the Triton player state codes to playback states
        tritonPlayerManager = TritonPlayerManager(applicationContext) {
            // Any code not listed below leaves STATE_NONE; 204 and 206 both map to paused. The
            // result is published with a notification update.
            var state = PlaybackStateCompat.STATE_NONE
            when (it) {
                201 -> state = PlaybackStateCompat.STATE_CONNECTING
                202 -> state = PlaybackStateCompat.STATE_ERROR
                203 -> state = PlaybackStateCompat.STATE_PLAYING
                204, 206 -> state = PlaybackStateCompat.STATE_PAUSED
                205 -> state = PlaybackStateCompat.STATE_STOPPED
            }
            setMediaPlaybackState(state)
        }
    }

    private fun registerNoisyReceiver() {
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // Registered once here and unregistered once in onDestroy.
        registerReceiver(noisyBroadcastReceiver, intentFilter)
    }

    private fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let {
                // On O and above, the same AudioFocusRequest built in startPlayback must be passed
                // back to release focus; if none was built, nothing is abandoned.
                audioManager.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager.abandonAudioFocus(audioFocusChangedListener)
        }
    }

    private fun initAudioFocusListener() {
        audioManager = AndroidUtils.getAudioManager(this)
        audioFocusChangedListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                // Every kind of loss, including transient and duckable ones, pauses playback;
                // regaining focus does not resume it.
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    pausePlayback()
                }
            }
        }
    }

    private fun setup() {
        // The session comes first because the other steps and later callbacks reach it;
        // exoPlayerManager is lateinit, so no player callback or state update can run before
        // initExoPlayerManager finishes.
        initMediaSession()
        initTriton()
        registerNoisyReceiver()
        initAudioFocusListener()
        initExoPlayerManager()
    }

    private fun initExoPlayerManager() {
        exoPlayerManager = ExoPlayerManager(this, object : ExoPlayerManager.Callback {
            override fun onPlaybackStateChanged(playbackState: Int) {
                setStateWithDelayLoading(playbackState)
            }

            override fun onCompleted() {
                setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
            }
        })
    }

    private fun setStateWithDelayLoading(playbackState: Int) {
        // Any earlier pending buffering signal is dropped first. Example: BUFFERING at 0 ms then
        // PLAYING at 200 ms cancels the delayed job, so only PLAYING is published; BUFFERING with
        // nothing after it is published at 500 ms.
        delayedLoadingSignalJob?.cancel()
        delayedLoadingSignalJob = null
        if (playbackState == PlaybackStateCompat.STATE_BUFFERING) {
            delayedLoadingSignalJob = Job()
            // Runs on the main dispatcher, so the delayed publication happens on the main thread.
            CoroutineScope(Dispatchers.Main + delayedLoadingSignalJob!!).launch {
                delay(BUFFERING_SIGNAL_DELAY_IN_MILLIS)
                setMediaPlaybackState(playbackState)
            }
        } else {
            setMediaPlaybackState(playbackState)
        }
    }

    private fun setMediaPlaybackState(playbackState: Int, showNotification: Boolean = true) {
        val stateBuilder = PlaybackStateCompat.Builder()
        // While playing, pause is offered; in every other state play is offered, with play/pause
        // always available.
        if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PAUSE)
        } else {
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY)
        }
        // Position comes from ExoPlayer only for podcasts; radio reports -1, the unknown position.
        // Speed 1 and the elapsedRealtime timestamp let controllers extrapolate the podcast
        // position.
        stateBuilder.setState(
            playbackState,
            if (currentPlaybackInfo?.isPodcast == true) exoPlayerManager.currentStreamPosition else -1L,
            1f,
            SystemClock.elapsedRealtime()
        )
        mediaSessionCompat?.setPlaybackState(stateBuilder.build())

        if (showNotification) {
            val mediaController = mediaSessionCompat?.controller
            val mediaMetadata = mediaController?.metadata
            // Notifications are skipped until metadata has been set, so early player states show
            // nothing. PLAYING goes to the foreground notification; every other state, including
            // BUFFERING and ERROR, shows the paused one.
            if (mediaMetadata != null) {
                when (playbackState) {
                    PlaybackStateCompat.STATE_PLAYING -> showPlayingNotification()
                    else -> showPausedNotification()
                }
            }
        }
    }

    private fun showPausedNotification() {
        mediaSessionCompat?.let {
            val pauseAction =
                NotificationCompat.Action(
                    R.drawable.ic_play_notification,
                    getString(R.string.play),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                )
            // Posted with notify rather than startForeground, so this call leaves the service's
            // foreground status unchanged.
            mediaNotificationManager.notify(this, it, pauseAction)
        }
    }

    private fun showPlayingNotification() {
        mediaSessionCompat?.let {
            val pauseAction =
                NotificationCompat.Action(
                    R.drawable.ic_pause_notification,
                    getString(R.string.pause),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                )
            val notification = mediaNotificationManager.createNotification(this, it, pauseAction)
            // The same id 412 is cancelled in onDestroy.
            startForeground(412, notification)
        }
    }

    private fun startPlayback() {
        currentPlaybackInfo?.let { currentPlaybackInfo ->
            val audioFocusResult: Int?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                audioFocusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(
                            attributes
                        )
                        .setOnAudioFocusChangeListener(audioFocusChangedListener)
                        .build()
                audioFocusResult = audioFocusRequest?.let { audioManager.requestAudioFocus(it) }
            } else {
                @Suppress("DEPRECATION")
                audioFocusResult = audioManager.requestAudioFocus(
                    audioFocusChangedListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
            // A denied or delayed grant starts nothing and publishes no state.
            if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (currentPlaybackInfo.isRadio) {
                    // Only one source plays at a time: radio stops ExoPlayer, and a podcast
                    // releases the radio player.
                    if (exoPlayerManager.isPlaying) {
                        exoPlayerManager.stop()
                    }
                    startPlayingRadio()
                } else {
                    tritonPlayerManager.stopAndReleasePlayer()
                    startPodcast()
                    // The podcast path publishes ExoPlayer's state right away; later changes
                    // arrive through onPlaybackStateChanged.
                    setMediaPlaybackState(exoPlayerManager.getCurrentPlaybackStateCompat())
                }
            }
        }
    }

    private fun stopPlayback() {
        // Focus is released before both players are stopped, whichever source was active.
        abandonAudioFocus()
        stopRadio()
        stopPodcast()
    }

    private fun pausePlayback() {
        // Does nothing when no info is loaded; the audio focus listener and the noisy receiver
        // both route through here.
        currentPlaybackInfo?.let {
            if (it.isRadio) pauseRadio() else pausePodcast()
        }
    }

    private fun pausePodcast() {
        exoPlayerManager.pause()
    }

    private fun startPodcast() {
        currentPlaybackInfo?.let {
            // prepare must receive the info before play starts it.
            exoPlayerManager.prepare(it)
            exoPlayerManager.play()
        }
    }

    private fun stopPodcast() {
        exoPlayerManager.stop()
    }

    private fun stopRadio() {
        tritonPlayerManager.stopAndReleasePlayer()
        // Stopping radio also ends the metadata refresh loop.
        job?.cancel()
    }

    private fun pauseRadio() {
        tritonPlayerManager.pausePlayer()
        job?.cancel()
    }

    private fun startPlayingRadio() {
        tritonPlayerManager.playRadio()
        // Cancelling first keeps only one refresh loop alive after repeated starts.
        job?.cancel()
        job = Job()
        // No dispatcher is given, so the loop runs on Dispatchers.Default.
        CoroutineScope(job!!).launch {
            // The first poll waits for whatever minutesSince returns for now; later polls follow
            // every UPDATE_INTERVAL_IN_MILLIS until the job is cancelled.
            delay(minutesSince(Instant.now()))
            while (isActive) {
                val newPlaybackInfo = mediaPlaybackProvider.getOnAirProgrammePlaybackInfo(Instant.now())
                val currentPlaybackInfo = mediaSessionCompat?.controller?.metadata?.let { MediaPlaybackInfo.fromMetadata(it) }
                // Metadata changes only when the on-air programme keeps the same playbackId but
                // differs in other fields; a different id, or no current metadata, leaves the
                // session untouched.
                if (newPlaybackInfo.playbackId == currentPlaybackInfo?.playbackId && newPlaybackInfo != currentPlaybackInfo) {
                    mediaSessionCompat?.setMetadata(newPlaybackInfo.toMetadata())
                    showPlayingNotification()
                }
                delay(UPDATE_INTERVAL_IN_MILLIS)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The provider comes from the application object, so the service only works inside
        // TodayApplication.
        mediaPlaybackProvider = (application as TodayApplication).mediaPlaybackProvider
        mediaNotificationManager = MediaNotificationManager(this)
        audioManager = AndroidUtils.getAudioManager(this)
        setup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback and focus are released first, then the session, receiver, notification and
        // radio loop.
        stopPlayback()
        delayedLoadingSignalJob?.cancel()
        mediaSessionCompat?.release()
        unregisterReceiver(noisyBroadcastReceiver)
        NotificationManagerCompat.from(this).cancel(412)
        job?.let { job ->
            job.cancel()
        }
        abandonAudioFocus()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootExtras: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // Only this app's own package gets a browse root; any other caller gets null, which
        // refuses its connection.
        if (clientPackageName == packageName) {
            return MediaBrowserServiceCompat.BrowserRoot(getString(com.chartbeat.androidsdk.R.string.app_name), null)
        }
        return null
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // No browsable items are offered; clients get a null list.
        result.sendResult(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media button intents started on this service are passed to the session, which dispatches
        // them to the callback above.
        MediaButtonReceiver.handleIntent(mediaSessionCompat, intent)
        return super.onStartCommand(intent, flags, startId)
    }
}
