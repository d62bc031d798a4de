/*
 * Sends a VideoPrepareEvent once the hero video is ready, using a different event model and
 * tracking method from the other trackers. It then marks the fragment with isVideoPrepare.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Article
import app.util4.parseDurationSeconds

/**
 * The method ues for tracking video ready to play event
 */
internal fun trackReadyToPlayVideo(
    fragment: VideoDetailsFragment,
    data: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Missing values get defaults: a null mediaid becomes 0, a null URL becomes an empty string,
    // and a null duration is parsed as "0". A mediaid that is not numeric makes toLong throw.
    fragment.analyticsManager.trackVideoEvent(
        VideoPrepareEvent(
            mediaId = data.heroMedia.mediaid?.toLong() ?: 0L,
            title = data.title.orEmpty(),
            videoUrl = data.heroMedia.videoUrl ?: "",
            publishedDate = data.stringPublishDate,
            duration = (data.heroMedia.videoDuration ?: "0").parseDurationSeconds(),
            type = VideoType.EMBEDDED_VIDEO,
            null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = data.heroMedia.brightcoveId,
            currentPosition = videoView.currentPosition.div(1000),
            masterReferenceId = data.heroMedia.masRefKey
        )
    )
    // The flag is set only after the event is sent, so an exception above leaves it unchanged.
    fragment.isVideoPrepare = true
}
