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
    // A missing mediaid is sent as 0 and a missing duration is parsed from "0". Unlike the media
    // events, positionSeconds stays a Long, e.g. 12,345 ms gives 12.
    fragment.analyticsManager.trackVideoEvent(
        VideoPrepareEvent(
            videoId = data.heroMedia.mediaid?.toLong() ?: 0L,
            videoName = data.title.orEmpty(),
            videoUrl = data.heroMedia.videoUrl ?: "",
            tagTime = data.stringPublishDate,
            duration = (data.heroMedia.videoDuration ?: "0").parseDurationSeconds(),
            videoType = VideoType.EMBEDDED_VIDEO,
            null,
            analyticTool = AnalyticsToolsData(null, null),
            videoSource = data.heroMedia.brightcoveId,
            positionSeconds = videoView.currentPosition.div(1000),
            masRefKey = data.heroMedia.masRefKey
        )
    )
    // Records that the prepare event has been sent for this fragment.
    fragment.isVideoPrepare = true
}
