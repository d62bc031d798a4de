package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.SessionPauseEvent

/**
 * Reports a session pause with the same fields as a media close, but leaves isMediaPlaying
 * unchanged.
 */
internal fun VideoDetailsFragment.trackSessionPause(
    article: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    val ciaTitles =
        article.ciaWidgets
            .mapNotNull { it.title }
            .joinToString(transform = { "," })

    analyticsManager.trackMediaEvent(
        SessionPauseEvent(
            articleId = article.id,
            headline = article.title,
            headlineDate = article.stringPublishDate,
            ciaTitles = ciaTitles,
            videoId = article.heroMedia.mediaid,
            videoUploadDate = article.stringPublishDate,
            videoName = article.heroMedia.name,
            videoDescription = null,
            videoSource = article.heroMedia.name,
            sourceType = "Video",
            videoLength = article.heroMedia.masRefKey,
            videoUrl = article.heroMedia.videoUrl,
            videoPosition = (videoView.currentPosition / 1000).toInt(),
            videoPercentage = article.heroMedia.durationAnalytics,
            section = article.category,
            platform = "CP",
            brand = article.heroMedia.houseId,
            author = null,
            editor = null,
            ciaSubtitle = null,
            appVersion = null
        )
    )
}
