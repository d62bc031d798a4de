/*
 * Reports a stop event for the hero video to analytics, combining story fields, video fields and
 * the player's current position.
 */
package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

internal fun WatchFragment.trackStopVideo(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // Null when the story has no release date, and publishedDate then becomes the text "null".
    val publishDate = heroVideoItem.story.releaseDate?.convertDateToLong()
    // Missing video or story data falls back to 0, an empty string or null; currentPosition uses
    // integer division by 1000, so 61500 becomes 61.
    analyticsManager.trackVideoEvent(
        VideoStopEvent(
            mediaId = video?.mediaId?.toLong() ?: 0,
            title = heroVideoItem.story.title.orEmpty(),
            videoUrl = video?.absoluteUrl.orEmpty(),
            publishedDate = publishDate.toString(),
            duration = heroVideoItem.story.durationInSeconds ?: 0,
            type = VideoType.LIVE_STREAM_RECURRING,
            null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = video?.accountId,
            currentPosition = videoView.currentPosition / 1000,
            masterReferenceId = video?.masRefKey,
        ),
    )
}
