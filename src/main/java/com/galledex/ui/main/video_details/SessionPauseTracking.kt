/*
 * Builds a session-pause analytics event with the same fields as the media-close event and sends
 * it through the fragment's analyticsManager. Unlike trackMediaClose, it leaves isMediaPlaying
 * unchanged.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.SessionPauseEvent

internal fun VideoDetailsFragment.trackSessionPause(
    article: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Keywords are the non-null widget titles joined by commas. With no titles, the string is
    // empty.
    val ciaTitles =
        article.ciaWidgets
            .mapNotNull { it.title }
            .joinToString(",")

    // Integer division by 1000 drops the remainder, so a position of 9999 reports 9. The five null
    // fields are sent empty.
    analyticsManager.trackMediaEvent(
        SessionPauseEvent(
            articleId = article.id,
            articleTitle = article.title,
            articlePublishDate = article.stringPublishDate,
            ciaKeyWords = ciaTitles,
            mediaId = article.heroMedia.mediaid,
            mediaName = article.heroMedia.name,
            mediaPublishDate = article.stringPublishDate,
            mediaSeriesName = null,
            mediaTitle = article.heroMedia.name,
            mediaType = "Video",
            mediaReferenceId = article.heroMedia.masRefKey,
            mediaUrl = article.heroMedia.videoUrl,
            currentPosition = videoView.currentPosition / 1000,
            mediaDuration = article.heroMedia.durationAnalytics,
            mediaCategory = article.category,
            typeOfContent = "CP",
            houseId = article.heroMedia.houseId,
            masRefId = null,
            mediaInfo = null,
            playerName = null,
            contentType = null
        )
    )
}
