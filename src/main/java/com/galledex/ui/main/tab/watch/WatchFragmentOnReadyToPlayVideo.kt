/*
 * Sends a video prepare event when the hero video is ready to play, then sets the fragment's
 * isVideoPrepare flag.
 */
package com.galledex.ui.main.tab.watch

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

fun onReadyToPlayVideo(
    data: HeroVideoPlayerItem,
    watchFragment: WatchFragment,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView
) {
    // This is null when the story has no release date, and it is then converted to text for
    // publishedDate.
    val releaseDate = data.story.releaseDate?.convertDateToLong()
    // Missing ids, titles, URLs and durations default to 0 or an empty string, and the type is
    // always LIVE_STREAM_RECURRING. The position is truncated to whole units by integer division,
    // so 12,999 gives 12.
    watchFragment.analyticsManager.trackVideoEvent(
        event = VideoPrepareEvent(
            mediaId = video?.mediaId?.toLong() ?: 0,
            title = data.story.title ?: "",
            videoUrl = video?.absoluteUrl ?: "",
            publishedDate = releaseDate.toString(),
            duration = data.story.durationInSeconds ?: 0,
            type = VideoType.LIVE_STREAM_RECURRING,
            null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = video?.accountId,
            masterReferenceId = video?.masRefKey,
            currentPosition = (videoView.currentPosition / 1000)
        )
    )
    // The flag is set only after the event has been passed to trackVideoEvent.
    watchFragment.isVideoPrepare = true
}
