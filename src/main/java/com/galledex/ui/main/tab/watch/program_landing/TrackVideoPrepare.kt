/*
 * Sends a prepare event for the hero video through the analytics manager's trackVideoEvent, with
 * the type fixed to embedded video.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem

internal suspend fun WatchProgramLandingFragment.trackVideoPrepare(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // A missing video gives mediaId 0 and an empty URL. A null title becomes an empty string and a
    // null duration becomes 0. The position is divided by 1000 with integer division, so 1500
    // becomes 1.
    analyticsManager.trackVideoEvent(
        VideoPrepareEvent(
            mediaId = video?.mediaId?.toLong() ?: 0L,
            title = heroVideoItem.story.title ?: "",
            videoUrl = video?.absoluteUrl ?: "",
            publishedDate = heroVideoItem.story.releaseDate,
            duration = (heroVideoItem.story.durationInSeconds ?: 0),
            type = VideoType.EMBEDDED_VIDEO,
            null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = video?.accountId,
            masterReferenceId = video?.masRefKey,
            currentPosition = (videoView.currentPosition / 1000)
        )
    )
}
