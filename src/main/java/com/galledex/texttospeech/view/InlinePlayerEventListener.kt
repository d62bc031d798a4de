package com.galledex.texttospeech.view

import io.beyondwords.player.PlayerEvent
import io.beyondwords.player.PlayerSettings
import qe.PlayerSettingsUtils

/**
 * Forwards player events to a single inline view and ignores events that carry another content id.
 */
class InlinePlayerEventListener(private val view: TTSBeyondWordsInlinePlayerView) : TTSBeyondWordsInlinePlayerView.PlayerEventListener {

    override fun onPlayerReady() {
        view.resetPlayerView()
    }

    override fun onPlayerEvent(event: PlayerEvent, settings: PlayerSettings) {
        // dont handle this event if it is not the same contentId as the view's
        if (settings.contentId != view.contentId) {
            return
        }

        view.binding
        view.updateTimes(settings)

        val duration = PlayerSettingsUtils.getDuration(settings)
        // A missing current time counts as 0, so progress shows the start.
        val currentTime = settings.currentTime ?: 0f

        view.updateProgressFor(duration, currentTime)

        view.updateStateFor(event.type)
        view.updateTimeLabelsFor(settings)
        view.updatePlaybackRateFor(settings)

        view.onPlayerEventFor(event)

        view.updateVisibilityFor(view.isPlaying)
        // Relayout once, after all the view updates above.
        view.requestLayout()
    }
}
