package com.galledex.ui.main.tab.home

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

/**
 * Sends one stop event for the hero video, taking the playhead from videoView at the moment of the
 * call.
 */
private fun HomeTopStoriesFragment.trackStopVideo(
    cachedItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    val releaseDate = cachedItem.story.releaseDate
    val releaseDateUnix = releaseDate?.convertDateToLong()
    // A null video still sends the event, with id 0 and an empty source; playheadSecs truncates,
    // so 2500 ms becomes 2.
    analyticsManager.trackVideoEvent(
        VideoStopEvent(
            videoId = video?.mediaId?.toLong() ?: 0,
            videoName = cachedItem.story.title.orEmpty(),
            videoSource = video?.absoluteUrl.orEmpty(),
            videoUploadDateStringUnix = releaseDateUnix.toString(),
            videoDuration = cachedItem.story.durationInSeconds ?: 0,
            videoType = VideoType.LIVE_STREAM_RECURRING,
            neptuneMediaPlayedParent = null,
            analyticsToolsData = AnalyticsToolsData(
                podcastData = null,
                videoData = null
            ),
            brightCoveAcctId = video?.accountId,
            playheadSecs = videoView.currentPosition / 1000,
            masRefKey = video?.masRefKey
        )
    )
}
