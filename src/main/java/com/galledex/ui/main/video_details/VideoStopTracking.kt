package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Article
import app.util4.parseDurationSeconds

/**
 * Reports a stop at the player's current position. Missing ids fall back to 0 and missing text to
 * empty strings.
 */
internal fun VideoDetailsFragment.trackVideoStop(
    article: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    analyticsManager.trackVideoEvent(
        event =
            VideoStopEvent(
                videoId = article.heroMedia.mediaid?.toLong() ?: 0,
                videoName = article.title ?: "",
                videoStream = article.heroMedia.videoUrl ?: "",
                videoPublishedDate = article.stringPublishDate,
                videoDuration = parseDurationSeconds(article.heroMedia.videoDuration ?: "0"),
                videoType = VideoType.EMBEDDED_VIDEO,
                null,
                tools = AnalyticsToolsData(null, null),
                brightcoveId = article.heroMedia.brightcoveId,
                videoWatchedPercentage = videoView.currentPosition / 1000,
                masRef = article.heroMedia.masRefKey,
            ),
    )
}
