/*
 * Sends a video-end event for the article's hero media through analyticsManager. It needs no
 * player view because both duration and position come from the stored duration string.
 */
package com.galledex.ui.main.video_details

import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Article
import app.util4.parseDurationSeconds

internal fun VideoDetailsFragment.trackVideoEnd(article: Article) {
    // Missing values fall back to defaults: a null mediaid gives 0, a null title or URL gives an
    // empty string, and a null duration is parsed from "0". Position is the same parsed duration,
    // so it always equals the reported length.
    analyticsManager.trackVideoEvent(
        event =
            VideoEndEvent(
                mediaId = article.heroMedia.mediaid?.toLong() ?: 0,
                title = article.title ?: "",
                videoUrl = article.heroMedia.videoUrl ?: "",
                publishedDate = article.stringPublishDate,
                duration = parseDurationSeconds(article.heroMedia.videoDuration ?: "0"),
                type = VideoType.EMBEDDED_VIDEO,
                null,
                analyticsToolsData = AnalyticsToolsData(null, null),
                embededCode = article.heroMedia.brightcoveId,
                masterReferenceId = article.heroMedia.masRefKey,
                currentPosition = parseDurationSeconds(article.heroMedia.videoDuration ?: "0"),
            ),
    )
}
