/*
 * Reports a video-stop analytics event for a paused hero video. It combines story metadata,
 * optional video fields and the player's current position into a VideoStopEvent sent through
 * analyticsManager.
 */
package com.galledex.ui.main.tab.home

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

/**
 * Unlike the completion event, duration comes from story.durationInSeconds, which is 0 if absent,
 * instead of parsing the video's duration string.
 */
internal fun HomeTopStoriesFragment.trackVideoPause(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // A missing releaseDate turns publishedDate into the string "null".
    val releaseDate = heroVideoItem.story.releaseDate?.convertDateToLong()
    // currentPosition divides the player's millisecond position by 1000 with integer division, so
    // 65432 becomes 65 seconds.
    analyticsManager.trackVideoEvent(
        VideoStopEvent(
            mediaId = video?.mediaId?.toLong() ?: 0L,
            title = heroVideoItem.story.title ?: "",
            videoUrl = video?.absoluteUrl ?: "",
            publishedDate = releaseDate.toString(),
            duration = heroVideoItem.story.durationInSeconds ?: 0,
            type = VideoType.LIVE_STREAM_RECURRING,
            userData = null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = video?.accountId,
            currentPosition = videoView.currentPosition / 1000,
            masterReferenceId = video?.masRefKey,
        )
    )
}
