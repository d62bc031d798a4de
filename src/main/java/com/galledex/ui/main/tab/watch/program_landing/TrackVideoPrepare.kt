package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Sends a prepare event. A null video gives id 0 and an empty videoUrl rather than nulls.
 */
private suspend fun WatchProgramLandingFragment.trackVideoPrepare(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // time is the story's full duration (0 when unknown), while timeElapsed is the playback
    // position in whole seconds.
    analyticsManager.trackVideoEvent(
        VideoPrepareEvent(
            id = video?.mediaId?.toLong() ?: 0L,
            vendor = heroVideoItem.story.title ?: "",
            videoUrl = video?.absoluteUrl ?: "",
            releaseDate = heroVideoItem.story.releaseDate,
            time = (heroVideoItem.story.durationInSeconds ?: 0),
            videoType = VideoType.EMBEDDED_VIDEO,
            null,
            analyticsTools = AnalyticsToolsData(null, null),
            publisherId = video?.accountId,
            referenceId = video?.masRefKey,
            timeElapsed = (videoView.currentPosition / 1000)
        )
    )
}
