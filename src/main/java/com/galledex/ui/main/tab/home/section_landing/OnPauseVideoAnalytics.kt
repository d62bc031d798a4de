/*
 * Reports a video-stop analytics event when the hero video on the section landing screen is
 * paused, pairing story metadata with the player's current position.
 */
package com.galledex.ui.main.tab.home.section_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

internal fun trackPauseVideo(
    heroVideoItem: HeroVideoPlayerItem,
    fragment: SectionLandingFragment,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // With no release date this stays null, and the string template below then writes the text
    // "null".
    val dateInLong = heroVideoItem.story.releaseDate?.convertDateToLong()

    // Unlike the end event, the total duration comes from the story rather than the video and
    // defaults to 0. The position is milliseconds divided by 1000, so 12345 ms reports 12.
    fragment.analyticsManager.trackVideoEvent(
        VideoStopEvent(
            video?.mediaId?.toLong() ?: 0,
            heroVideoItem.story.title.orEmpty(),
            video?.absoluteUrl.orEmpty(),
            "$dateInLong",
            heroVideoItem.story.durationInSeconds ?: 0,
            VideoType.LIVE_STREAM_RECURRING,
            null,
            AnalyticsToolsData(null, null),
            video?.accountId,
            // current playback position in seconds
            (videoView.currentPosition / 1000),
            video?.masRefKey,
        )
    )
}
