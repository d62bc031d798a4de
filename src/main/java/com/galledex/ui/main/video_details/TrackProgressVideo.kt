/*
 * Sends a progress event for the article's hero video. It uses the same fields as the start, play
 * and end events, including the player position in whole seconds. It neither reads nor changes
 * isMediaPlaying, so a call gives the same event whether or not a session is open.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.MediaProgressEvent

/**
 * The method ues for tracking video progress event
 * */
internal fun trackProgressVideo(
    fragment: VideoDetailsFragment,
    data: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Keywords join the non-null widget titles with commas. The position is integer-divided by
    // 1000, so 9999 becomes 9.
    fragment.analyticsManager.trackMediaEvent(
        MediaProgressEvent(
            articleId = data.id,
            articleTitle = data.title,
            articlePublishDate = data.stringPublishDate,
            ciaKeyWords = data.ciaWidgets.mapNotNull { it.title }.joinToString(","),
            mediaId = data.heroMedia.mediaid,
            mediaName = data.heroMedia.name,
            mediaPublishDate = data.stringPublishDate,
            null,
            mediaTitle = data.heroMedia.name,
            mediaType = "Video",
            mediaReferenceId = data.heroMedia.masRefKey,
            mediaUrl = data.heroMedia.videoUrl,
            currentPosition = videoView.currentPosition.div(1000),
            mediaDuration = data.heroMedia.durationAnalytics,
            mediaCategory = data.category,
            typeOfContent = "CP",
            houseId = data.heroMedia.houseId,
            null,
            null,
            null,
            null
        )
    )
}
