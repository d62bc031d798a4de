/*
 * Sends a video prepare event for the hero video once it is ready, then sets isVideoPrepare, which
 * playVideo checks before sending its own play event.
 */
package com.galledex.ui.main.tab.home.section_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

internal fun SectionLandingFragment.onReadyToPlayVideo(
    heroVideoItem: HeroVideoPlayerItem,
    video: Story.Video?,
    videoView: BrightcoveExoPlayerVideoView,
) {
    // This is null without a release date, which turns publishedDate into the text "null".
    val consoId = heroVideoItem.story.releaseDate?.convertDateToLong()

    // The fields match playVideo's play event: missing ids and URLs become 0 and empty strings,
    // and the position is in whole seconds.
    analyticsManager.trackVideoEvent(
        VideoPrepareEvent(
            mediaId = video?.mediaId?.toLong() ?: 0,
            title = heroVideoItem.story.title ?: "",
            videoUrl = video?.absoluteUrl ?: "",
            publishedDate = consoId.toString(),
            duration = heroVideoItem.story.durationInSeconds ?: 0,
            type = VideoType.LIVE_STREAM_RECURRING,
            userData = null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = video?.accountId,
            masterReferenceId = video?.masRefKey,
            currentPosition = videoView.currentPosition / 1000
        )
    )

    // Nothing here resets the flag, so later calls send the prepare event again and leave it true.
    isVideoPrepare = true
}
