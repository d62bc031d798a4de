/*
 * Sends a SessionPauseEvent to analyticsManager.trackMediaEvent, carrying the same fields as the
 * close event. Story data comes from heroVideoItem, the media id and house id fallback from the
 * optional video, and the position from videoView. Media metadata comes from pageLandingRes's
 * omniture data.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Only the event class differs from onCompleteVideoTracking, so any field mapping changed here has
 * to change there as well to keep pause and close reports consistent.
 */
internal fun WatchProgramLandingFragment.onPauseVideoSessionTracking(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // houseId prefers omniture's mediaReferenceId and uses video.houseId only when that is null;
    // masRefId, mediaInfo, playerName and contentType become "NA" when missing, while the other
    // omniture fields stay null.
    analyticsManager.trackMediaEvent(
        SessionPauseEvent(
            articleId = heroVideoItem.story.id,
            articleTitle = heroVideoItem.story.title,
            articlePublishDate = heroVideoItem.story.releaseDate,
            ciaKeyWords =
                heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
            mediaId = video?.mediaId,
            mediaName = pageLandingRes?.omniture?.mediaTitle,
            mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
            mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
            mediaTitle = pageLandingRes?.omniture?.mediaTitle,
            mediaType = "Video",
            mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
            mediaUrl = pageLandingRes?.omniture?.mediaUrl,
            currentPosition = videoView.currentPosition / 1000,
            mediaDuration = pageLandingRes?.omniture?.mediaDuration,
            mediaCategory = pageLandingRes?.omniture?.mediaCategory,
            typeOfContent = "CP",
            // When the value is coming from content API, we are going to use either one field to replace other
            // When the value is coming from the media object, we are going to use the house id value
            houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
            masRefId = pageLandingRes?.omniture?.massRefId ?: "NA",
            mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "NA",
            playerName = pageLandingRes?.omniture?.mediaPlayer ?: "NA",
            contentType = pageLandingRes?.omniture?.contentType ?: "NA",
        ),
    )
}
