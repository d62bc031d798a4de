/*
 * Reports a pause of the hero video. trackVideoPause always sends a SessionPauseEvent built from
 * the story, the optional video and the fragment's omniture data. Only if the view is still
 * playing and isVideoPrepare is set does it also send a VideoStopEvent through trackVideoEvent.
 * Both events read the same playback position in whole seconds, and the method must run in a
 * coroutine because the analytics calls suspend.
 */
package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

suspend fun WatchFragment.trackVideoPause(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // Integer division turns the view's millisecond position into whole seconds, so 65400 becomes
    // 65. Unlike the completion path, this method leaves isMediaPlaying untouched.
    analyticsManager.trackMediaEvent(
        SessionPauseEvent(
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

    // Live stream stop event, only while the prepared player is still running
    if (videoView.isPlaying && isVideoPrepare) {
        // The release date goes through convertDateToLong and is passed on as text. With no
        // release date, the safe call leaves date null.
        val date = heroVideoItem.story.releaseDate?.convertDateToLong()
        // Missing values fall back to defaults: 0L for the media id, empty strings for the title
        // and URL, and 0 for the duration. The unnamed null fills the parameter that follows type.
        analyticsManager.trackVideoEvent(
            VideoStopEvent(
                mediaId = video?.mediaId?.toLong() ?: 0L,
                title = heroVideoItem.story.title.orEmpty(),
                videoUrl = video?.absoluteUrl.orEmpty(),
                publishedDate = date.toString(),
                duration = heroVideoItem.story.durationInSeconds ?: 0,
                type = VideoType.LIVE_STREAM_RECURRING,
                null,
                analyticsToolsData = AnalyticsToolsData(null, null),
                embededCode = video?.accountId,
                currentPosition = videoView.currentPosition / 1000,
                masterReferenceId = video?.masRefKey
            )
        )
    }
}
