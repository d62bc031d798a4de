/*
 * Keeps the inline player view in step with player events for its own content, refreshing timing,
 * progress, controls and visibility on each accepted event.
 */
package com.galledex.texttospeech.view

import io.beyondwords.player.PlayerEvent
import io.beyondwords.player.PlayerSettings
import app.ttsutils.PlayerSettingsUtils

class InlinePlayerEventListener(private val view: TTSBeyondWordsInlinePlayerView) : TTSBeyondWordsInlinePlayerView.PlayerEventListener {

    override fun onPlayerReady() {
        view.resetPlayerState()
    }

    override fun onEvent(event: PlayerEvent, settings: PlayerSettings) {
        // dont handle this event if it is not the same contentId as the view's
        if (settings.contentId != view.contentId) {
            return
        }

        view.binding
        view.setTimes(settings)

        val duration = PlayerSettingsUtils.getDuration(settings)
        // A missing current time counts as zero, so progress is drawn from the start.
        val currentTime = settings.currentTime ?: 0f

        view.updateProgress(duration, currentTime)

        view.updateButtonForState(event.type)
        view.updateTimeLabels(settings)
        view.updatePlaybackRate(settings)

        view.handleLoading(event)

        // Visibility follows the view's playing flag, and a layout pass is then requested so the
        // updated children are re-measured.
        view.updateVisibility(view.playing)
        view.requestLayout()
    }
}
