package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Sends the session-end event with the same field mapping as trackProgressVideo, so changes to one
 * mapping belong in both.
 */
private suspend fun WatchProgramLandingFragment.trackSessionEnd(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // time is the player position truncated to whole seconds (90,999 ms gives 90). houseId falls
    // back to video.houseId; massRefId, mediaInfo, mediaPlayer and contentType fall back to "NA".
    analyticsManager.trackMediaEvent(
        SessionEndEvent(
            contentID = heroVideoItem.story.id,
            vendor = heroVideoItem.story.title,
            releaseDate = heroVideoItem.story.releaseDate,
            keyword = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
            mediaId = video?.mediaId,
            pageName = pageLandingRes?.omniture?.mediaTitle,
            publishDate = pageLandingRes?.omniture?.mediaPublishDate,
            episodeTitle = pageLandingRes?.omniture?.mediaSeriesName,
            programName = pageLandingRes?.omniture?.mediaTitle,
            categoryId = "Video",
            referenceId = pageLandingRes?.omniture?.mediaReferenceId,
            pageUrl = pageLandingRes?.omniture?.mediaUrl,
            time = (videoView.currentPosition / 1000).toInt(),
            duration = pageLandingRes?.omniture?.mediaDuration,
            subCategory = pageLandingRes?.omniture?.mediaCategory,
            platform = "CP",
            houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
            massRefId = pageLandingRes?.omniture?.massRefId ?: "NA",
            mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "NA",
            mediaPlayer = pageLandingRes?.omniture?.mediaPlayer ?: "NA",
            contentType = pageLandingRes?.omniture?.contentType ?: "NA"
        )
    )
}
