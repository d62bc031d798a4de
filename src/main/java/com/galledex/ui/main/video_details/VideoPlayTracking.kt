package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Article
import app.util4.parseDurationSeconds

internal fun VideoDetailsFragment.trackVideoPlay(
    article: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Sends nothing until the player is prepared, so a play reported before then is dropped rather
    // than deferred.
    if (isVideoPrepare) {
        analyticsManager.trackVideoEvent(
            event =
                VideoPlayEvent(
                    videoId = article.heroMedia.mediaid?.toLong() ?: 0,
                    videoName = article.title ?: "",
                    videoStream = article.heroMedia.videoUrl ?: "",
                    videoPublishedDate = article.stringPublishDate,
                    videoDuration =
                        parseDurationSeconds(
                            article.heroMedia.videoDuration ?: "0",
                        ),
                    videoType = VideoType.EMBEDDED_VIDEO,
                    null,
                    tools = AnalyticsToolsData(null, null),
                    brightcoveId = article.heroMedia.brightcoveId,
                    videoWatchedPercentage = videoView.currentPosition / 1000,
                    masRef = article.heroMedia.masRefKey,
                ),
        )
    }
}
