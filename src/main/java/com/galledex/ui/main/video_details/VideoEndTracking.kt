package com.galledex.ui.main.video_details

import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Article
import app.util4.parseDurationSeconds

/**
 * Reports the end of the hero video, with the watched time set to the full duration.
 */
internal fun VideoDetailsFragment.trackVideoEnd(article: Article) {
    analyticsManager.trackVideoEvent(
        event =
            VideoEndEvent(
                videoId = article.heroMedia.mediaid?.toLong() ?: 0,
                videoName = article.title ?: "",
                videoStream = article.heroMedia.videoUrl ?: "",
                videoPublishedDate = article.stringPublishDate,
                videoDuration = parseDurationSeconds(article.heroMedia.videoDuration ?: "0"),
                videoType = VideoType.EMBEDDED_VIDEO,
                null,
                tools = AnalyticsToolsData(null, null),
                brightcoveId = article.heroMedia.brightcoveId,
                masRef = article.heroMedia.masRefKey,
                videoWatchedDuration = parseDurationSeconds(article.heroMedia.videoDuration ?: "0"),
            ),
    )
}
