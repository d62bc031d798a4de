/*
 * Sends a video prepare event for the home hero video when it is ready to play, then sets
 * isVideoPrepare on the fragment. onPlayVideoTracking checks that flag before it sends its own
 * video play event.
 */
package com.galledex.ui.main.tab.home

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

fun HomeTopStoriesFragment.onReadyToPlayVideoTracking(
    heroVideoItem: HeroVideoPlayerItem,
    storyVideo: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // Stays null when the story has no release date.
    val date = heroVideoItem.story.releaseDate?.let { convertDateToLong(it) }

    analyticsManager.trackVideoEvent(
        event = VideoPrepareEvent(
            mediaId = storyVideo?.let {
                storyVideo.mediaId?.toLong()
            } ?: 0,
            title = heroVideoItem.story.title.orEmpty(),
            videoUrl = storyVideo?.absoluteUrl.orEmpty(),
            publishedDate = date.toString(),
            duration = heroVideoItem.story.durationInSeconds ?: 0,
            type = VideoType.LIVE_STREAM_RECURRING,
            userData = null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = storyVideo?.accountId,
            masterReferenceId = storyVideo?.masRefKey,
            currentPosition = videoView.currentPosition.div(1000)
        )

    )
    // Setting the flag here allows onPlayVideoTracking to send its play event afterwards.
    isVideoPrepare = true
}
