/*
 * Reports playback progress for the hero video on the watch tab. Each call combines four sources:
 * the story in the player item, the optional video, the fragment's landing-page omniture data and
 * the player's current position. It packs them into one MediaProgressEvent and passes it to the
 * fragment's analytics manager, keeping no state of its own.
 */
package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * video may be null. In that case mediaId is null and houseId depends only on the omniture
 * reference id.
 */
fun onProgressVideo(
    watchFragment: WatchFragment,
    data: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // Omniture values are null whenever pageLandingRes or its omniture block is null, and only the
    // last four fall back to an empty string. Key-point titles that are null are dropped before
    // joining with commas. The position is divided by 1000 with truncation, so 65,900 becomes 65.
    watchFragment.analyticsManager.trackMediaEvent(
        MediaProgressEvent(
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
}
