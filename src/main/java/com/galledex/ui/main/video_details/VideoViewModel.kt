/*
 * Holds playback state shared between video screens. View-state and autoplay commands go through
 * replaying shared flows exposed as LiveData. Current time and the stop-autoplay flag are plain
 * LiveData, set directly.
 */
package com.galledex.ui.main.video_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.model.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class VideoViewModel : ViewModel() {

    /**
     * A replay of one lets an observer that attaches later still receive the most recent state.
     */
    private val _videoViewState = MutableSharedFlow<VideoViewState>(replay = 1)
    val videoViewState = _videoViewState.map { Event(it) }.asLiveData()

    private val _stopAutoPlay = MutableLiveData<Boolean>(false)
    val stopAutoPlay: LiveData<Boolean> get() = _stopAutoPlay

    private val _videoAutoPlay = MutableSharedFlow<Boolean>(replay = 1)
    val videoAutoPlay = _videoAutoPlay.asLiveData()

    private val _currentTime = MutableLiveData<Int>(0)
    val currentTime: LiveData<Int> get() = _currentTime

    /**
     * Assigning LiveData.value must happen on the main thread.
     */
    fun setCurrentTime(newValue: Int) {
        _currentTime.value = newValue
    }

    fun setStopAutoPlay(stopAutoPlay: Boolean) {
        _stopAutoPlay.value = stopAutoPlay
    }

    fun setVideoAutoPlay(autoPlay: Boolean) {
        viewModelScope.launch {
            _videoAutoPlay.emit(autoPlay)
        }
    }

    /**
     * Emits in the caller's coroutine, so the caller resumes only after the emit returns.
     * setVideoAutoPlay instead returns at once.
     */
    suspend fun setVideoAutoPlaySync(autoPlay: Boolean) {
        _videoAutoPlay.emit(autoPlay)
    }

    fun setVideoViewState(state: VideoViewState) {
        viewModelScope.launch {
            _videoViewState.emit(state)
        }
    }
}
