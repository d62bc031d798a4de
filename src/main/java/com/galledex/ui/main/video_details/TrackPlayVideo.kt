/*
 * Reports a play of the article's hero video to analytics, picking the event from the fragment's
 * isMediaPlaying flag. When the flag is false, as it is after trackStopVideo clears it, a
 * SessionStartEvent is sent. When the flag is already true, a MediaPlayEvent is sent instead. In
 * both cases the flag is set afterwards, so the first call after a stop opens a session and later
 * calls only record plays.
 */
package com.galledex.ui.main.video_details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Article
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.SessionStartEvent

/**
 * Track play video
 * */
internal fun trackPlayVideo(
    fragment: VideoDetailsFragment,
    data: Article,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Both branches pass the same fields, and only the event type differs. Keywords are the
    // non-null widget titles joined by commas, so the titles "a", null, "b" give "a,b", and no
    // widgets give an empty string.
    if (fragment.isMediaPlaying) {
        // The position is integer-divided by 1000, so a position of 12345 is reported as 12 and
        // the fraction is dropped.
        fragment.analyticsManager.trackMediaEvent(
            MediaPlayEvent(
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
    } else {
        // This branch runs on the first play since the flag was last cleared, and the event it
        // sends opens the analytics session.
        fragment.analyticsManager.trackMediaEvent(
            SessionStartEvent(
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
    // The flag is set after tracking, so the next call sends MediaPlayEvent until trackStopVideo
    // resets it.
    fragment.isMediaPlaying = true
}
