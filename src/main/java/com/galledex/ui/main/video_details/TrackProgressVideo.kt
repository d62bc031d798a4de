package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.MediaProgressEvent

/**
 * The method ues for tracking video progress event
 * */
internal fun trackProgressVideo(
    fragment: VideoDetailsFragment,
    data: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Reads and changes no play state, so it can be sent whether or not a session is open.
    // playTime is truncated to seconds: 59,999 ms reports 59.
    fragment.analyticsManager.trackMediaEvent(
        MediaProgressEvent(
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
