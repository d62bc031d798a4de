/*
 * Sends a video-play event for the article's hero media, but only once the fragment's
 * isVideoPrepare flag is set. Position comes from the live player view.
 */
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
    // While isVideoPrepare is false the call does nothing, so plays before preparation are not
    // reported.
    if (isVideoPrepare) {
        // Duration is parsed from the stored string, or from "0" when absent. Position is the
        // player's reading integer-divided by 1000, so 4200 becomes 4. A null mediaid falls back
        // to 0.
        analyticsManager.trackVideoEvent(
            event =
                VideoPlayEvent(
                    mediaId = article.heroMedia.mediaid?.toLong() ?: 0,
                    title = article.title ?: "",
                    videoUrl = article.heroMedia.videoUrl ?: "",
                    publishedDate = article.stringPublishDate,
                    duration =
                        parseDurationSeconds(
                            article.heroMedia.videoDuration ?: "0",
                        ),
                    type = VideoType.EMBEDDED_VIDEO,
                    null,
                    analyticsToolsData = AnalyticsToolsData(null, null),
                    embededCode = article.heroMedia.brightcoveId,
                    currentPosition = videoView.currentPosition / 1000,
                    masterReferenceId = article.heroMedia.masRefKey,
                ),
        )
    }
}
