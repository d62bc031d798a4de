/*
 * Reports an embedded video's end to analytics, building the event from the video's metadata, the
 * hero item's story and the player's current position.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem

internal fun WatchProgramLandingFragment.trackVideoEnd(
    video: Story.Video?,
    heroVideoItem: HeroVideoPlayerItem,
    videoView: BrightcoveExoPlayerVideoView
) {
    // A missing video gives media id 0 and an empty URL, and a missing duration gives 0. The
    // position is divided by 1000 with integer division, so 95500 becomes 95.
    analyticsManager.trackVideoEvent(
        VideoEndEvent(
            video?.mediaId?.toLong() ?: 0L,
            heroVideoItem.story.title.orEmpty(),
            video?.absoluteUrl.orEmpty(),
            heroVideoItem.story.releaseDate,
            heroVideoItem.story.durationInSeconds ?: 0,
            VideoType.EMBEDDED_VIDEO,
            null,
            AnalyticsToolsData(null, null),
            video?.accountId,
            video?.masRefKey,
            videoView.currentPosition / 1000
        )
    )
}
