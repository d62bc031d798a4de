package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Sends a progress event for the hero video. A null video only blanks mediaId and removes the
 * houseId fallback.
 */
private suspend fun WatchProgramLandingFragment.trackProgressVideo(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // time truncates milliseconds to whole seconds (61,500 ms gives 61). houseId uses
    // video.houseId only when the omniture reference id is null, and four omniture fields default
    // to "NA". Null key point titles are dropped before comma-joining.
    analyticsManager.trackMediaEvent(
        MediaProgressEvent(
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
