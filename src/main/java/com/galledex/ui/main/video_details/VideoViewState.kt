/*
 * Commands for the main video player. The pause and fullscreen-exit commands carry the playback
 * position and whether the video was playing.
 */
package com.galledex.ui.main.video_details

sealed class VideoViewState {
    data class StartMainPlayer(
        val start: Boolean = true
    ) : VideoViewState()

    data class PauseMainPlayer(
        val currentTime: Int,
        val isPlaying: Boolean
    ) : VideoViewState()

    data class ExitFullscreen(
        val currentTime: Int,
        val isPlaying: Boolean
    ) : VideoViewState()
}
