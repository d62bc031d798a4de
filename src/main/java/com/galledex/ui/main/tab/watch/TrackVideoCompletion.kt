package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Sends the media close event for the hero video, then marks playback as stopped. Omniture fields
 * are null when pageLandingRes or its omniture block is absent.
 */
suspend fun WatchFragment.trackVideoCompletion(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // playTime is whole seconds, truncated: 61999 ms gives 61. Key point titles that are null are
    // dropped, and an empty list gives an empty string.
    analyticsManager.trackMediaEvent(
        MediaCloseEvent(
            storyId = heroVideoItem.story.id,
            title = heroVideoItem.story.title,
            dateTime = heroVideoItem.story.releaseDate,
            keyPoints = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(separator = ","),
            mediaId = video?.mediaId,
            omniPageName = pageLandingRes?.omniture?.mediaTitle,
            omniPagePublishDate = pageLandingRes?.omniture?.mediaPublishDate,
            omniPageSectionName = pageLandingRes?.omniture?.mediaSeriesName,
            omniPageTitleName = pageLandingRes?.omniture?.mediaTitle,
            omniPageType = "Video",
            omniPageUrl = pageLandingRes?.omniture?.mediaReferenceId,
            omniPlayerUrl = pageLandingRes?.omniture?.mediaUrl,
            playTime = videoView.currentPosition / 1000,
            videoDuration = pageLandingRes?.omniture?.mediaDuration,
            videoProductName = pageLandingRes?.omniture?.mediaCategory,
            orderCategory = "CP",
            roVideoName = pageLandingRes?.omniture?.mediaReferenceId
                ?: video?.houseId,
            eventPublisher = pageLandingRes?.omniture?.massRefId.orEmpty(),
            mediaInfo = pageLandingRes?.omniture?.mediaInfo.orEmpty(),
            appMediaPlayer = pageLandingRes?.omniture?.mediaPlayer.orEmpty(),
            mediaContentType = pageLandingRes?.omniture?.contentType.orEmpty()
        )
    )
    // Cleared only after trackMediaEvent returns. If it throws, the flag stays set.
    isMediaPlaying = false
}
