/*
 * Sends a video-stop analytics event for a hero video. The event is built from the story, the
 * optional video record and the player's current position. Missing video fields fall back to zero
 * or an empty string, and the type is always a recurring live stream.
 */
package com.galledex.ui.main.tab.home.section_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

internal suspend fun SectionLandingFragment.onStopVideo(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    val releaseTime = heroVideoItem.story.releaseDate?.convertDateToLong()
    // The millisecond position is divided by 1000 with integer division, so 12,750 ms is sent as
    // 12. A null video gives media id 0 and an empty URL.
    analyticsManager.trackVideoEvent(
        event = VideoStopEvent(
            mediaId = video?.mediaId?.toLong() ?: 0L,
            title = heroVideoItem.story.title.orEmpty(),
            videoUrl = video?.absoluteUrl.orEmpty(),
            publishedDate = releaseTime.toString(),
            duration = heroVideoItem.story.durationInSeconds ?: 0,
            type = VideoType.LIVE_STREAM_RECURRING,
            userData = null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = video?.accountId,
            // current playback position in seconds
            currentPosition = videoView.currentPosition / 1000,
            masterReferenceId = video?.masRefKey
        )
    )
}
