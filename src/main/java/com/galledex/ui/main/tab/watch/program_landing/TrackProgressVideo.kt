/*
 * Sends a media progress event for the hero video to the fragment's analytics manager. Story id,
 * title, release date and key points come from the hero item, ids come from the optional video,
 * and most media metadata comes from the fragment's pageLandingRes omniture block. Key point
 * titles are joined with commas after null titles are dropped. The player position is divided by
 * 1000 with integer division, so 65432 becomes 65.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * This is a suspend extension, so it can only run inside a coroutine. It reads pageLandingRes when
 * called, so a null response or omniture block leaves most metadata null.
 */
internal suspend fun WatchProgramLandingFragment.trackProgressVideo(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // houseId prefers the omniture reference id and falls back to the video's houseId. The last
    // four fields use the literal "NA" instead of null. mediaName and mediaTitle both take
    // omniture mediaTitle.
    analyticsManager.trackMediaEvent(
        MediaProgressEvent(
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
