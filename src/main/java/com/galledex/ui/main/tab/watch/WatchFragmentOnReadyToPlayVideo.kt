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
    // Null when the story has no release date.
    val releaseDate = data.story.releaseDate?.convertDateToLong()
    // Missing video data yields articleId 0 and an empty URL. The start time is the current
    // position in whole seconds.
    watchFragment.analyticsManager.trackVideoEvent(
        event = VideoPrepareEvent(
            articleId = video?.mediaId?.toLong() ?: 0,
            articleTitle = data.story.title ?: "",
            articleUrl = video?.absoluteUrl ?: "",
            articleTimestamp = releaseDate.toString(),
            videoDuration = data.story.durationInSeconds ?: 0,
            videoType = VideoType.LIVE_STREAM_RECURRING,
            null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            accountId = video?.accountId,
            ref_id = video?.masRefKey,
            startTime = (videoView.currentPosition / 1000)
        )
    )
    // Set only after the prepare event has been handed to analytics.
    watchFragment.isVideoPrepare = true
}
