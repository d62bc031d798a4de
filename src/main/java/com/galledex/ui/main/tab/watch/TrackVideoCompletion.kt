/*
 * Reports that the hero video on the watch tab was closed. It builds one MediaCloseEvent from the
 * story, the optional video and the fragment's omniture data, and sends it through
 * analyticsManager. It then clears isMediaPlaying. As a suspend extension on WatchFragment, it
 * must run in a coroutine, and it shares that fragment's pageLandingRes and playing flag.
 */
package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

suspend fun WatchFragment.trackVideoCompletion(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // Keywords are the non-null key point titles joined by commas, so titles A, null, B give A,B.
    // houseId prefers the omniture reference id and falls back to the video's houseId only when
    // that is null.
    analyticsManager.trackMediaEvent(
        MediaCloseEvent(
            articleId = heroVideoItem.story.id,
            articleTitle = heroVideoItem.story.title,
            articlePublishDate = heroVideoItem.story.releaseDate,
            ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(separator = ","),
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
            houseId = pageLandingRes?.omniture?.mediaReferenceId
                ?: video?.houseId,
            masRefId = pageLandingRes?.omniture?.massRefId.orEmpty(),
            mediaInfo = pageLandingRes?.omniture?.mediaInfo.orEmpty(),
            playerName = pageLandingRes?.omniture?.mediaPlayer.orEmpty(),
            contentType = pageLandingRes?.omniture?.contentType.orEmpty()
        )
    )
    // The flag is cleared only after the suspending trackMediaEvent call returns.
    isMediaPlaying = false
}
