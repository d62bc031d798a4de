/*
 * Inline audio player view that controls playback of one content id through a shared
 * TextToSpeechPlayerManager and shows its state. bindTextToSpeech must run first: it sets the
 * duration and content id, stores the manager and asks it to load the content, then applies the
 * manager's current state. Player events arrive through playerEventListener, which updates the
 * playing/paused flags, the stored duration, the button icon, the speed label, the time labels and
 * the seek bar. Attaching to a window registers that listener again and resyncs the view, and
 * detaching removes it. The buttons only forward calls to the manager.
 */
package com.galledex.texttospeech.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sg.mc.android.itoday.R
import app.ui.binding.AudioPlayerBinding
import io.beyondwords.player.PlayerEvent
import io.beyondwords.player.PlayerSettings
import java.text.DecimalFormat
import kotlin.math.roundToLong
import io.beyondwords.player.EventListener
import app.ttsutils.getDuration
import seekbar.SeekBarChangeListener
import app.tts.TextToSpeechPlayerManager
import app.tts2.TextToSpeech
import app.util4.isTablet

class TTSBeyondWordsInlinePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Seconds. Set from bindTextToSpeech, then replaced by any positive duration that arrives in a
     * player event (setTimes).
     */
    private var duration: Float = 0.0f
    internal var contentId: String = ""
    /**
     * Null until bindTextToSpeech, so button clicks and window attaches before that do nothing
     * because of the safe calls.
     */
    private var ttsPlayerManager: TextToSpeechPlayerManager? = null
    /**
     * Set by any positive duration in updateProgress, by COMPLETED or MEDIA_READY events and by
     * ready-or-completed states. While true, setPlayerState swaps the loading spinner for the play
     * button.
     */
    private var completed: Boolean = false
    internal var playing: Boolean = false
    /**
     * Read by onPlayerReady, by the tablet layout in updateVisibility and by
     * getDurationTimeInFormat, which shows the current time while paused.
     */
    private var paused: Boolean = false
    private var playbackRate: Float = 1.0f
    var playerVisibilityListener: PlayerVisibilityListener? = null

    internal val binding = AudioPlayerBinding
        .bind(inflate(context, R.layout.layout_tts_beyondwords_inline_player, this))
    private val rateFormat = DecimalFormat("#.##")

    val playerEventListener = object : PlayerEventListener {
        // Ignored while paused or once the button is enabled, so only the first ready signal after
        // loading replaces the spinner with the button.
        override fun onPlayerReady() {
            if (paused) return
            if (binding.playPauseButton.isEnabled) {
                return
            }
            binding.ivLoading.visibility = GONE
            binding.playPauseButton.visibility = VISIBLE
            updateVisibility(playing)
            binding.playPauseButton.isEnabled = true
        }

        // The order matters here: handleLoading updates playing and paused, and setTimes updates
        // the duration, before updateVisibility reads them to build the duration text.
        override fun onEvent(playerEvent: PlayerEvent, playerSettings: PlayerSettings) {
            handleLoading(playerEvent)
            setTimes(playerSettings)
            updateVisibility(playing)
            updateButtonForState(playerEvent.type)
            updatePlaybackRate(playerSettings)
            updateTimeLabels(playerSettings)
            updateProgress(playerSettings.getDuration(), playerSettings.currentTime ?: 0.0f)
        }
    }

    /**
     * The player stays hidden until updateProgress sees a positive duration. seekSlider is
     * nullable, so every use of it goes through a safe call.
     */
    init {
        setPlayerVisibility(false)
        binding.ivForward.setOnClickListener { fastForward() }
        binding.ivBackward.setOnClickListener { rewind() }
        binding.tvSpeed.setOnClickListener { changePlaybackRate() }
        // The button makes the same playContent call in every state; the icon changes only when
        // the resulting player event comes back.
        binding.playPauseButton.setOnClickListener { ttsPlayerManager?.playContent(contentId, playerEventListener) }
        binding.seekSlider?.setOnSeekBarChangeListener(SeekBarChangeListener(this))
    }

    /**
     * Registers the listener again after a detach and resyncs state and progress; the progress
     * uses the stored duration.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ttsPlayerManager?.addEventListener(playerEventListener)
        ttsPlayerManager?.let { setPlayerState(it.getPlayerStateFor(contentId)) }
        ttsPlayerManager?.getCurrentTimeFor(contentId)?.also { updateProgress(duration, it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is removed on every detach; onAttachedToWindow registers it again.
        ttsPlayerManager?.removeEventListener(playerEventListener)
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Duration and content id are set before the manager so that loadContent and getPlayerStateFor
     * use the new id. A null audioId becomes an empty id.
     */
    fun bindTextToSpeech(textToSpeech: TextToSpeech, ttsPlayerManager: TextToSpeechPlayerManager) {
        setDurationValue(textToSpeech.audioDuration ?: 0.0f)
        setContentId(textToSpeech.audioId ?: "")
        setTTSPlayerManager(ttsPlayerManager)
        setPlayerState(ttsPlayerManager.getPlayerStateFor(contentId))
    }

    private fun setTTSPlayerManager(ttsPlayerManager: TextToSpeechPlayerManager) {
        this.ttsPlayerManager = ttsPlayerManager
        ttsPlayerManager.loadContent(contentId, playerEventListener)
    }

    /**
     * While the user is pressing the slider, its max and progress are left alone so the thumb does
     * not jump under the finger. Seconds are truncated, so 95.9f becomes 95.
     */
    fun updateProgress(duration: Float, currentPosition: Float) {
        if (duration > 0) {
            setPlayerVisibility(true)
            binding.seekSlider?.visibility = View.VISIBLE
            if (binding.seekSlider?.isPressed == false) {
                binding.seekSlider?.max = duration.toInt()
                binding.seekSlider?.progress = currentPosition.toInt()
            }
            binding.seekSlider?.isEnabled = true
            // Any positive duration sets completed.
            completed = true
        } else {
            binding.seekSlider?.progress = 0
            binding.seekSlider?.isEnabled = false
            completed = false
        }
    }

    /**
     * Paused is checked before playing, so if both are true the view shows the continue-listening
     * state. If neither is true, the whole player is reset.
     */
    fun updatePlaybackUi(isPlaying: Boolean, isPaused: Boolean) {
        if (isPlaying || isPaused) {
            updateVisibility(isPlaying)
        } else {
            resetPlayerState()
        }
        binding.playPauseButton.isEnabled = true
        when {
            isPaused -> {
                binding.playPauseButton.setImageResource(R.drawable.ic_tts_play)
                binding.tvIndicator.setText(R.string.tts_continue_listening)
            }

            isPlaying -> {
                binding.playPauseButton.setImageResource(R.drawable.ic_tts_pause)
                binding.tvIndicator.setText(R.string.tts_now_playing)
            }

            else -> {
                binding.playPauseButton.setImageResource(R.drawable.ic_tts_play)
                binding.tvIndicator.setText(R.string.tts_listen_to_this_article)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePlaybackRate(playerSettings: PlayerSettings) {
        // A null rate counts as 1.0. The "#.##" pattern drops trailing zeros, so 1.0 shows "1 x",
        // 1.5 shows "1.5 x" and 1.25 shows "1.25 x".
        playbackRate = playerSettings.playbackRate ?: 1.0f
        binding.tvSpeed.text = rateFormat.format(playbackRate) + " x"
    }

    fun updateVisibility(isPlaying: Boolean) {
        binding.clReadyState.visibility = if (isPlaying) GONE else VISIBLE
        binding.clPlayingState.visibility =
            if ((context.isTablet && paused) || isPlaying) VISIBLE else GONE
        binding.seekSlider?.isEnabled = isPlaying
        binding.tvDuration.visibility = if (isPlaying) GONE else VISIBLE
        binding.tvPlayHeadCurrentTime.visibility = if (isPlaying) VISIBLE else GONE
        binding.tvPlayHeadTotalTime.visibility = if (isPlaying) VISIBLE else GONE
        binding.tvDuration.text = getDurationTimeInFormat()
    }

    /**
     * Rounds to whole seconds, then formats as m:ss with unpadded minutes and no hours. For
     * example, 125.6 becomes 126 and shows "2:06", 3725 shows "62:05" and null shows "0:00".
     */
    fun formatTime(timeInSeconds: Float?): String {
        val remainingSeconds = (timeInSeconds ?: 0.0f).roundToLong()
        val wholeMinutes = remainingSeconds / 60
        val seconds = wholeMinutes.toString() + ":" +
            "${remainingSeconds % 60}".padStart(2, '0')
        return seconds
    }

    @SuppressLint("SetTextI18n")
    fun updateTimeLabels(playerSettings: PlayerSettings) {
        val currentTimeFormatted = formatTime(playerSettings.currentTime)
        val durationFormatted = formatTime(
            playerSettings.getDuration()
        )
        binding.tvPlayHeadCurrentTime.text = currentTimeFormatted
        binding.tvPlayHeadTotalTime.text = "/ $durationFormatted"
    }

    fun seekTo(position: Float) {
        ttsPlayerManager?.seekTo(position)
    }

    fun rewind() {
        ttsPlayerManager?.rewind()
    }

    fun fastForward() {
        ttsPlayerManager?.skipForward()
    }

    fun updateButtonForState(state: String?) {
        when (state) {
            BeyondWordsPlayerState.PLAY.value() -> {
                binding.playPauseButton.setImageResource(R.drawable.ic_tts_pause)
                binding.tvIndicator.setText(R.string.tts_now_playing)
            }

            BeyondWordsPlayerState.PAUSE.value() -> {
                binding.playPauseButton.setImageResource(R.drawable.ic_tts_play)
                binding.tvIndicator.setText(R.string.tts_continue_listening)
            }

            // MEDIA_READY is handled the same way as COMPLETED: it marks the player completed and
            // shows the idle play button.
            BeyondWordsPlayerState.COMPLETED.value(), BeyondWordsPlayerState.MEDIA_READY.value() -> {
                completed = true
                showPlayButton()
                binding.playPauseButton.setImageResource(R.drawable.ic_tts_play)
                binding.tvIndicator.setText(R.string.tts_listen_to_this_article)
            }

            // This only disables the button; the error message itself is shown by handleLoading.
            BeyondWordsPlayerState.PLAYBACK_ERROR.value() -> {
                binding.playPauseButton.isEnabled = false
            }
        }
    }

    internal fun resetPlayerState() {
        completed = false
        playing = false
        paused = false
        this.updateVisibility(false)
        binding.ivLoading.visibility = GONE
        binding.playPauseButton.visibility = VISIBLE
        binding.seekSlider?.progress = 0
        binding.playPauseButton.setImageResource(R.drawable.ic_tts_play)
        binding.tvIndicator.visibility = VISIBLE
        binding.tvIndicator.setText(R.string.tts_listen_to_this_article)
    }

    private fun showPlayButton() {
        binding.playPauseButton.visibility = VISIBLE
        binding.ivLoading.visibility = GONE
    }

    /**
     * Keeps the playing and paused flags in step with the event type. LOAD_FAILED hides the whole
     * player and PLAYBACK_ERROR shows the error message.
     */
    internal fun handleLoading(
        playerEvent: PlayerEvent
    ) {
        when (playerEvent.type) {
            BeyondWordsPlayerState.PLAY.value() -> {
                playing = true
                paused = false
            }

            BeyondWordsPlayerState.PAUSE.value() -> {
                playing = false
                paused = true
            }

            BeyondWordsPlayerState.COMPLETED.value() -> {
                playing = false
                paused = false
            }

            BeyondWordsPlayerState.LOAD_FAILED.value() -> {
                binding.clTtsPlayer.visibility = GONE
            }

            BeyondWordsPlayerState.PLAYBACK_ERROR.value() -> binding.llErrorMessage.visibility =
                VISIBLE
        }
    }

    private fun changePlaybackRate() {
        ttsPlayerManager?.applyPlaybackRate()
    }

    /**
     * While paused, shows "current  / total" in m:ss form. Otherwise rounds to the nearest minute:
     * 89s gives 1 and 90s gives 2, because a remainder of 30 or more rounds up. Durations that
     * round to 0 minutes, such as 25s, show "25 sec", and a duration of zero or less gives an
     * empty string.
     */
    private fun getDurationTimeInFormat(): String {
        if (paused) {
            val currentTime = ttsPlayerManager?.getCurrentTimeFor(contentId)
            return formatTime(currentTime) + "  / " + formatTime(duration)
        }
        return if (duration > 0) {
            val durationInSeconds = duration.roundToLong()
            val wholeMinutes = durationInSeconds / 60
            // Rounds to the nearest whole minute.
            val minutes = wholeMinutes + if (durationInSeconds % 60 >= 30L) 1 else 0
            if (minutes >= 1) {
                getContext().resources.getQuantityString(
                    R.plurals.tts_player_duration,
                    minutes.toInt(),
                    minutes.toInt()
                )
            } else {
                duration.roundToLong().toString() + " sec"
            }
        } else {
            ""
        }
    }

    private fun setContentId(itemId: String) {
        this.contentId = itemId
    }

    private fun setDurationValue(audioDuration: Float) {
        duration = audioDuration
        updateVisibility(playing)
    }

    /**
     * A null state clears both flags and falls through to the else branch, where
     * updatePlaybackUi(false, false) performs a full reset.
     */
    private fun setPlayerState(playerState: BeyondWordsPlayerState?) {
        playing = playerState == BeyondWordsPlayerState.PLAY
        paused = playerState == BeyondWordsPlayerState.PAUSE
        if (playerState?.isReadyOrCompleted() == true) {
            completed = true
        }
        if (completed) {
            showPlayButton()
        }
        when {
            playerState?.isHidden() == true -> {
                setPlayerVisibility(false)
            }

            playerState == BeyondWordsPlayerState.PLAYBACK_ERROR -> {
                binding.llErrorMessage.visibility = VISIBLE
            }

            else -> {
                binding.llErrorMessage.visibility = GONE
                this.updatePlaybackUi(playing, paused)
            }
        }
    }

    /**
     * Notifies the listener on every call, even when the visibility does not change.
     */
    private fun setPlayerVisibility(isVisible: Boolean) {
        binding.clTtsPlayer.visibility = if (isVisible) VISIBLE else GONE
        playerVisibilityListener?.onVisibilityChanged(isVisible)
    }

    /**
     * Non-positive durations are ignored so that events without a duration do not wipe the value
     * set in bindTextToSpeech.
     */
    internal fun setTimes(playerSettings: PlayerSettings) {
        if (playerSettings.getDuration() > 0.0f) {
            duration = playerSettings.getDuration()
        }
    }

    /**
     * Adds a ready callback to the BeyondWords EventListener; playerEventListener implements it
     * and is what this view passes to the manager.
     */
    interface PlayerEventListener : EventListener {
        fun onPlayerReady()
    }

    interface PlayerVisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }
}
