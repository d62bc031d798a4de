package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.MediaCloseEvent

/**
 * Sends a media-close event for the article's hero video, then marks playback as stopped.
 */
internal fun VideoDetailsFragment.trackMediaClose(
    article: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    val ciaTitles =
        article.ciaWidgets
            .mapNotNull { it.title }
            .joinToString(transform = { "," })

    analyticsManager.trackMediaEvent(
        MediaCloseEvent(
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

    // Cleared only after the close event has been handed to the analytics manager.
    isMediaPlaying = false
}
