/*
 * Reports a video-stop analytics event for a hero video, building it from the cached story, the
 * optional video metadata and the player's current position.
 */
package com.galledex.ui.main.tab.home

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

internal fun HomeTopStoriesFragment.trackStopVideo(
    cachedItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    val releaseDate = cachedItem.story.releaseDate
    // Null when the story has no release date; toString then gives the text "null" for
    // publishedDate.
    val releaseDateUnix = releaseDate?.convertDateToLong()
    // Missing video fields fall back to 0 or empty text, and the player position is divided by
    // 1000 with the remainder dropped, so 12500 becomes 12.
    analyticsManager.trackVideoEvent(
        VideoStopEvent(
            mediaId = video?.mediaId?.toLong() ?: 0,
            title = cachedItem.story.title.orEmpty(),
            videoUrl = video?.absoluteUrl.orEmpty(),
            publishedDate = releaseDateUnix.toString(),
            duration = cachedItem.story.durationInSeconds ?: 0,
            type = VideoType.LIVE_STREAM_RECURRING,
            userData = null,
            analyticsToolsData = AnalyticsToolsData(
                lotameId = null,
                threeSixtyUidId = null
            ),
            embededCode = video?.accountId,
            currentPosition = videoView.currentPosition / 1000,
            masterReferenceId = video?.masRefKey
        )
    )
}
