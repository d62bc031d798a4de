/*
 * Relays playback commands and state between the UI and a MediaPlaybackProvider. Commands are set
 * on a private LiveData and observed wrapped in Event objects. Playback state and metadata pass
 * through replaying shared flows, exposed both as LiveData and as SharedFlow. A playing state
 * starts a coroutine that recomputes seek-bar progress every second, and other states stop it.
 * State that arrives early can be stored with setPendingPlayingData and replayed later through
 * checkPendingPlayingData.
 */
package com.galledex.ui

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galledex.content.db.dao.ComponentDao
import com.galledex.content.mapper.toRadioSchedule
import com.galledex.content.model.ProgramDetails
import com.galledex.model.Event
import com.galledex.model.MediaPlaybackInfo
import com.galledex.ui.playback_service.MediaPlaybackProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MediaPlaybackViewModel(
    private val componentDao: ComponentDao,
    private val mediaPlaybackProvider: MediaPlaybackProvider
) : ViewModel() {

    private val _playbackAction = MutableLiveData<PlaybackAction>()
    /**
     * Every value set on _playbackAction reaches observers wrapped in a new Event.
     */
    val playbackAction: LiveData<Event<PlaybackAction>> = _playbackAction.map {
        Event(it)
    }

    private val _enableMiniPlayer = MutableLiveData<Boolean>()
    val enableMiniPlayer: LiveData<Boolean> = _enableMiniPlayer

    /**
     * Only setComponentIdAndPlay and setPendingPlayingData assign this, and playRadio passes it to
     * loadRadio.
     */
    private var _componentId = ""
    val componentId get() = _componentId

    /**
     * replay = 1 keeps the latest state, so collectors and LiveData observers that start late
     * still receive it.
     */
    private val _playbackState = MutableSharedFlow<PlaybackStateCompat>(replay = 1)
    val playbackState: LiveData<PlaybackStateCompat> = _playbackState.asLiveData()
    val playBackStateFlow: SharedFlow<PlaybackStateCompat> = _playbackState

    private val _playbackInfo = MutableSharedFlow<MediaPlaybackInfo>(replay = 1)
    val playbackInfo: LiveData<MediaPlaybackInfo> = _playbackInfo.asLiveData()
    val playbackInfoFlow: SharedFlow<MediaPlaybackInfo> = _playbackInfo

    private val _seekBarProgress = MutableLiveData<Int>()
    val seekBarProgress: LiveData<Int> = _seekBarProgress

    /**
     * Holds the single seek-bar ticker; startSeekBarUpdate cancels any previous one before
     * launching a new one.
     */
    private var job: Job? = null
    private val initialDelayInMillis: Long = 200
    private val updateIntervalInMillis: Long = 1000

    /**
     * Stored by setPendingPlayingData and consumed by checkPendingPlayingData.
     */
    private var pendingPlayingData: Pair<PlaybackStateCompat, MediaPlaybackInfo?>? = null

    fun stop() {
        // Unlike pause, stop also hides the mini player.
        _playbackAction.value = PlaybackAction.Stop
        _enableMiniPlayer.value = false
    }

    fun progress() {
        _playbackAction.value = PlaybackAction.Progress
    }

    fun updatePlaybackInfo(info: MediaPlaybackInfo) {
        viewModelScope.launch {
            _playbackInfo.emit(info)
        }
    }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        viewModelScope.launch {
            _playbackState.emit(state)
            // Runs after the emit inside the same coroutine, so the ticker starts or stops only
            // once the new state is in the replay cache.
            setupSeekBarUpdateIfNeed(state)
        }
    }

    fun pause() {
        _playbackAction.value = PlaybackAction.Pause
    }

    fun playPodcast(programDetails: ProgramDetails) {
        val playbackId = mediaPlaybackProvider.loadPodcast(programDetails)
        _playbackAction.value =
            PlaybackAction.Play(
                playbackId,
                programDetails
            )
    }

    fun playRadio() {
        val radioInfo = mediaPlaybackProvider.loadRadio(_componentId)
        _playbackAction.value =
            PlaybackAction.Play(radioInfo.playbackId, radioInfo)
    }

    /**
     * Play.audioArg is a ProgramDetails for podcasts and the object returned by loadRadio for
     * radio.
     */
    sealed class PlaybackAction {
        object Stop : PlaybackAction()
        object Pause : PlaybackAction()
        object Progress : PlaybackAction()
        class Play(val playbackId: String, val audioArg: Any) : PlaybackAction()
    }

    fun enableMiniPlayer() {
        _enableMiniPlayer.value = true
    }

    fun disableMiniPlayer() {
        _enableMiniPlayer.value = false
    }

    fun setComponentIdAndPlay(componentId: String) {
        viewModelScope.launch {
            // The id is assigned only when the coroutine runs, but before the lookup, so the later
            // playRadio call reads the new id.
            this@MediaPlaybackViewModel._componentId = componentId
            val radioScheduleEntity = componentDao
                .getComponentWithRadioScheduleSingleValue(componentId)
                ?.radioScheduleEntity
            val radioSchedule = radioScheduleEntity?.toRadioSchedule()
            // A null schedule is passed on when there is no matching row or it has no schedule
            // entity.
            mediaPlaybackProvider.updateRadioSchedule(radioSchedule)
            this@MediaPlaybackViewModel.playRadio()
        }
    }

    fun cancelSeekBarUpdate() {
        job?.cancel()
        job = null
    }

    private fun startSeekBarUpdate() {
        job?.cancel()
        job = viewModelScope.launch {
            // The first tick comes 200 ms after start, then one tick every 1000 ms until
            // cancelled.
            delay(initialDelayInMillis)
            while (isActive) {
                playbackState.value?.let {
                    // Example: position 30000 reported at lastPositionUpdateTime 1000000, with
                    // elapsedRealtime now 1002500 while playing, gives 32500; any other state
                    // keeps 30000.
                    var position = it.position
                    // While playing, advance the last reported position by the time elapsed since it was reported
                    if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                        position += (SystemClock.elapsedRealtime() - it.lastPositionUpdateTime)
                    }
                    _seekBarProgress.value = position.toInt()
                }
                delay(updateIntervalInMillis)
            }
        }
    }

    fun setupSeekBarUpdateIfNeed(playbackStateCompat: PlaybackStateCompat?) {
        if (playbackStateCompat == null) return
        // A position of -1 (PLAYBACK_POSITION_UNKNOWN) leaves both the ticker and the progress
        // untouched.
        if (playbackStateCompat.position != -1L) {
            if (playbackStateCompat.state == PlaybackStateCompat.STATE_PLAYING) {
                startSeekBarUpdate()
            } else {
                // Any non-playing state stops the ticker and shows the fixed reported position
                // instead.
                cancelSeekBarUpdate()
                _seekBarProgress.value = playbackStateCompat.position.toInt()
            }
        }
    }

    fun setPendingPlayingData(
        playbackStateCompat: PlaybackStateCompat,
        info: MediaPlaybackInfo?
    ) {
        // The component id is replaced only when the info carries a radio component id.
        info?.radioComponentId?.let {
            _componentId = it
        }
        pendingPlayingData = Pair(playbackStateCompat, info)
    }

    fun checkPendingPlayingData() {
        // Replays the stored state and info through the same path as live updates.
        pendingPlayingData?.let { data ->
            onPlaybackStateChanged(data.first)
            data.second?.let {
                updatePlaybackInfo(it)
            }
        }
        // Cleared afterwards, so a second call does nothing until new data is stored.
        pendingPlayingData = null
    }
}
