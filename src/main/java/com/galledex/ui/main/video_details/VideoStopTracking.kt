/*
 * Sends a video-stop event for the article's hero media through analyticsManager whenever called.
 * Unlike trackVideoPlay, it has no isVideoPrepare check.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Article
import app.util4.parseDurationSeconds

internal fun VideoDetailsFragment.trackVideoStop(
    article: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Fields match the play event: a null mediaid gives 0, a null title or URL gives an empty
    // string, and duration parses "0" when absent. Position is the player reading divided by 1000
    // with the remainder dropped.
    analyticsManager.trackVideoEvent(
        event =
            VideoStopEvent(
                mediaId = article.heroMedia.mediaid?.toLong() ?: 0,
                title = article.title ?: "",
                videoUrl = article.heroMedia.videoUrl ?: "",
                publishedDate = article.stringPublishDate,
                duration = parseDurationSeconds(article.heroMedia.videoDuration ?: "0"),
                type = VideoType.EMBEDDED_VIDEO,
                null,
                analyticsToolsData = AnalyticsToolsData(null, null),
                embededCode = article.heroMedia.brightcoveId,
                currentPosition = videoView.currentPosition / 1000,
                masterReferenceId = article.heroMedia.masRefKey,
            ),
    )
}
