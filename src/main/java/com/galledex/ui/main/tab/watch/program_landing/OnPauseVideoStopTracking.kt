/*
 * Sends a VideoStopEvent through analyticsManager.trackVideoEvent, using no omniture data. The
 * title, publish date and duration come from the hero story, and the id, URL, account and master
 * reference key come from the video.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Nulls are replaced with defaults: mediaId 0, empty title and URL, and duration 0; embededCode
 * and masterReferenceId stay null.
 */
internal fun WatchProgramLandingFragment.onPauseVideoStopTracking(
    video: Story.Video?,
    heroVideoItem: HeroVideoPlayerItem,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // The position is the player's milliseconds divided down to whole seconds; the unnamed null is
    // passed positionally after type, and both analytics tool ids are sent as null.
    analyticsManager.trackVideoEvent(
        VideoStopEvent(
            mediaId = video?.mediaId?.toLong() ?: 0,
            title = heroVideoItem.story.title ?: "",
            videoUrl = video?.absoluteUrl ?: "",
            publishedDate = heroVideoItem.story.releaseDate,
            duration = heroVideoItem.story.durationInSeconds ?: 0,
            type = VideoType.EMBEDDED_VIDEO,
            null,
            analyticsToolsData = AnalyticsToolsData(lotameId = null, threeSixtyUidId = null),
            embededCode = video?.accountId,
            currentPosition = videoView.currentPosition / 1000,
            masterReferenceId = video?.masRefKey,
        ),
    )
}
