/*
 * Sends a session end event for the hero video through the analytics manager. It gathers the same
 * fields as the progress report: story data from the hero item, ids from the nullable video, and
 * metadata from the pageLandingRes omniture block. The event type is the only difference.
 * Comma-joined non-null key point titles fill ciaKeyWords. The position is divided by 1000 with
 * integer division, so 5999 becomes 5.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * As a suspend function, it must be called from a coroutine. It reads pageLandingRes at call time,
 * so if no omniture block is present, every metadata field is null or "NA".
 */
internal suspend fun WatchProgramLandingFragment.trackSessionEnd(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // houseId takes the omniture mediaReferenceId first and then the video's houseId. massRefId,
    // mediaInfo, mediaPlayer and contentType fall back to "NA".
    analyticsManager.trackMediaEvent(
        SessionEndEvent(
            articleId = heroVideoItem.story.id,
            articleTitle = heroVideoItem.story.title,
            articlePublishDate = heroVideoItem.story.releaseDate,
            ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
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
            houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
            masRefId = pageLandingRes?.omniture?.massRefId ?: "NA",
            mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "NA",
            playerName = pageLandingRes?.omniture?.mediaPlayer ?: "NA",
            contentType = pageLandingRes?.omniture?.contentType ?: "NA"
        )
    )
}
