package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.SessionStartEvent

/**
 * Track play video
 * */
internal fun trackPlayVideo(
    fragment: VideoDetailsFragment,
    data: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // A session is already open, so this counts as a play within it rather than a new session.
    // playTime is whole seconds, truncated: a position of 12,345 ms reports 12.
    if (fragment.isMediaPlaying) {
        fragment.analyticsManager.trackMediaEvent(
            MediaPlayEvent(
                id = data.id,
                trackingTitle = data.title,
                trackTime = data.stringPublishDate,
                ciaTitles = data.ciaWidgets.mapNotNull { it.title }.joinToString(","),
                mediaid = data.heroMedia.mediaid,
                name = data.heroMedia.name,
                publishedAt = data.stringPublishDate,
                null,
                title = data.heroMedia.name,
                mediaType = "Video",
                masRefKey = data.heroMedia.masRefKey,
                videoUrl = data.heroMedia.videoUrl,
                playTime = videoView.currentPosition.div(1000).toInt(),
                durationAnalytics = data.heroMedia.durationAnalytics,
                category = data.category,
                viewType = "CP",
                houseId = data.heroMedia.houseId,
                null,
                null,
                null,
                null
            )
        )
    } else {
        // No session is open yet (first play, or play after a stop), so this starts a session
        // instead of reporting a play.
        fragment.analyticsManager.trackMediaEvent(
            SessionStartEvent(
                id = data.id,
                trackingTitle = data.title,
                trackTime = data.stringPublishDate,
                ciaTitles = data.ciaWidgets.mapNotNull { it.title }.joinToString(","),
                mediaid = data.heroMedia.mediaid,
                name = data.heroMedia.name,
                publishedAt = data.stringPublishDate,
                null,
                title = data.heroMedia.name,
                mediaType = "Video",
                masRefKey = data.heroMedia.masRefKey,
                videoUrl = data.heroMedia.videoUrl,
                playTime = videoView.currentPosition.div(1000).toInt(),
                durationAnalytics = data.heroMedia.durationAnalytics,
                category = data.category,
                viewType = "CP",
                houseId = data.heroMedia.houseId,
                null,
                null,
                null,
                null
            )
        )
    }
    // Set after either branch so the next call reports MediaPlayEvent. Only trackStopVideo clears
    // it again.
    fragment.isMediaPlaying = true
}
