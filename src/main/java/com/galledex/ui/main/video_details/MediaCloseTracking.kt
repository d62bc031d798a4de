/*
 * Builds a media-close analytics event from the article's fields and the player's current
 * position. It hands the event to the fragment's analyticsManager, then clears the fragment's
 * isMediaPlaying flag.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.MediaCloseEvent

internal fun VideoDetailsFragment.trackMediaClose(
    article: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Null widget titles are dropped and the rest are joined with commas, so titles "News", null,
    // "Sport" give "News,Sport". No widgets give an empty string.
    val ciaTitles =
        article.ciaWidgets
            .mapNotNull { it.title }
            .joinToString(separator = ",")

    // Position is integer-divided by 1000, so 61500 becomes 61. The article's publish date fills
    // both publish-date fields.
    analyticsManager.trackMediaEvent(
        MediaCloseEvent(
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

    isMediaPlaying = false
}
