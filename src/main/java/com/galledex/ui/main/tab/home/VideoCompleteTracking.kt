/*
 * Reports a video-end analytics event for a hero video item. It builds a VideoEndEvent from the
 * story and the optional video, then sends it through the fragment's analyticsManager. Missing
 * video fields fall back to zero, empty or null values.
 */
package com.galledex.ui.main.tab.home

import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong
import app.util4.parseDurationSeconds

/**
 * Runs as a fragment extension so it can reach analyticsManager. A null video gives mediaId 0, an
 * empty URL and a duration parsed from "0".
 */
internal fun HomeTopStoriesFragment.trackVideoComplete(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?) {
    // A null releaseDate stays null, so publishedDate becomes the text "null".
    val releaseDate = heroVideoItem.story.releaseDate?.convertDateToLong()
    // currentPosition uses the same parsed duration, so a completed video reports its full length
    // as its position.
    analyticsManager.trackVideoEvent(
        VideoEndEvent(
            mediaId = video?.mediaId?.toLong() ?: 0L,
            title = heroVideoItem.story.title ?: "",
            videoUrl = video?.absoluteUrl ?: "",
            publishedDate = releaseDate.toString(),
            duration = (video?.duration ?: "0").parseDurationSeconds(),
            type = VideoType.LIVE_STREAM_RECURRING,
            userData = null,
            analyticsToolsData = AnalyticsToolsData(null, null),
            embededCode = video?.accountId,
            masterReferenceId = video?.masRefKey,
            currentPosition = (video?.duration ?: "0").parseDurationSeconds(),
        )
    )
}
