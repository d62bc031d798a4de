/*
 * Closes the analytics session for the hero video. It builds a SessionEndEvent from the same
 * story, video, landing-page omniture and position values that the progress event uses. It sends
 * the event through the fragment's analytics manager and then clears the fragment's isMediaPlaying
 * flag.
 */
package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * video may be null, in which case mediaId is null and houseId comes only from the omniture
 * mediaReferenceId.
 */
fun onStopVideo(
    watchFragment: WatchFragment,
    data: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // houseId prefers the omniture mediaReferenceId and falls back to the video's houseId.
    // masRefId, mediaInfo, playerName and contentType become empty strings when missing, while the
    // other omniture fields stay null. A position of 42,500 yields 42 after integer division by
    // 1000.
    watchFragment.analyticsManager.trackMediaEvent(
        SessionEndEvent(
            articleId = data.story.id,
            articleTitle = data.story.title,
            articlePublishDate = data.story.releaseDate,
            ciaKeyWords = data.story.keyPoints.mapNotNull { it.title }
                .joinToString(separator = ","),
            mediaId = video?.mediaId,
            mediaName = watchFragment.pageLandingRes?.omniture?.mediaTitle,
            mediaPublishDate = watchFragment.pageLandingRes?.omniture?.mediaPublishDate,
            mediaSeriesName = watchFragment.pageLandingRes?.omniture?.mediaSeriesName,
            mediaTitle = watchFragment.pageLandingRes?.omniture?.mediaTitle,
            mediaType = "Video",
            mediaReferenceId = watchFragment.pageLandingRes?.omniture?.mediaReferenceId,
            mediaUrl = watchFragment.pageLandingRes?.omniture?.mediaUrl,
            currentPosition = (videoView.currentPosition / 1000),
            mediaDuration = watchFragment.pageLandingRes?.omniture?.mediaDuration,
            mediaCategory = watchFragment.pageLandingRes?.omniture?.mediaCategory,
            typeOfContent = "CP",
            houseId = watchFragment.pageLandingRes?.omniture?.mediaReferenceId
                ?: video?.houseId,
            masRefId = watchFragment.pageLandingRes?.omniture?.massRefId ?: "",
            mediaInfo = watchFragment.pageLandingRes?.omniture?.mediaInfo ?: "",
            playerName = watchFragment.pageLandingRes?.omniture?.mediaPlayer ?: "",
            contentType = watchFragment.pageLandingRes?.omniture?.contentType ?: ""
        )
    )
    // The playing flag is cleared only after the session-end event has been handed to
    // trackMediaEvent.
    watchFragment.isMediaPlaying = false
}
