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
    // Reports the position at the moment of stopping, truncated to seconds: 7,800 ms reports 7.
    fragment.analyticsManager.trackMediaEvent(
        SessionEndEvent(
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
    // Cleared so the next trackPlayVideo opens a fresh session with SessionStartEvent rather than
    // a play event.
    fragment.isMediaPlaying = false
}
