/*
 * Closes the analytics session opened by trackPlayVideo. It sends a SessionEndEvent with the same
 * article and media fields and the current position in whole seconds, then clears isMediaPlaying.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.SessionEndEvent

/**
 * Track stop video
 * */
internal fun trackStopVideo(
    fragment: VideoDetailsFragment,
    data: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // The event is sent without checking the flag, so two calls in a row send two end events.
    fragment.analyticsManager.trackMediaEvent(
        SessionEndEvent(
            articleId = data.id,
            articleTitle = data.title,
            articlePublishDate = data.stringPublishDate,
            ciaKeyWords = data.ciaWidgets.mapNotNull { it.title }.joinToString(","),
            mediaId = data.heroMedia.mediaid,
            mediaName = data.heroMedia.name,
            mediaPublishDate = data.stringPublishDate,
            null,
            mediaTitle = data.heroMedia.name,
            mediaType = "Video",
            mediaReferenceId = data.heroMedia.masRefKey,
            mediaUrl = data.heroMedia.videoUrl,
            currentPosition = videoView.currentPosition.div(1000),
            mediaDuration = data.heroMedia.durationAnalytics,
            mediaCategory = data.category,
            typeOfContent = "CP",
            houseId = data.heroMedia.houseId,
            null,
            null,
            null,
            null
        )
    )
    // The flag is cleared so that the next trackPlayVideo call sends SessionStartEvent rather than
    // MediaPlayEvent.
    fragment.isMediaPlaying = false
}
