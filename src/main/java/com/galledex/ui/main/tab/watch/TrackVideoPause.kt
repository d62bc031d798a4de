package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

/**
 * Always sends the session pause event. It also sends a live stream stop event, but only while the
 * player is still playing and prepared. The pause fields are built the same way as in
 * trackVideoCompletion.
 */
suspend fun WatchFragment.trackVideoPause(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // roVideoName uses the omniture mediaReferenceId, and uses the video's houseId only when that
    // is null.
    analyticsManager.trackMediaEvent(
        SessionPauseEvent(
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

    // Live stream stop event, only while the prepared player is still running
    if (videoView.isPlaying && isVideoPrepare) {
        // Null when the story has no release date. In that case releaseDate below is sent as the
        // text "null".
        val date = heroVideoItem.story.releaseDate?.convertDateToLong()
        // Sent after the pause event has been tracked. A missing media id or duration is sent as
        // 0, and playTime is truncated to whole seconds.
        analyticsManager.trackVideoEvent(
            VideoStopEvent(
                mediaId = video?.mediaId?.toLong() ?: 0L,
                videoName = heroVideoItem.story.title.orEmpty(),
                videoUrl = video?.absoluteUrl.orEmpty(),
                releaseDate = date.toString(),
                videoTime = heroVideoItem.story.durationInSeconds ?: 0,
                videoType = VideoType.LIVE_STREAM_RECURRING,
                null,
                data = AnalyticsToolsData(null, null),
                brightcoveId = video?.accountId,
                playTime = videoView.currentPosition / 1000,
                massRefKey = video?.masRefKey
            )
        )
    }
}
