package com.galledex.ui.main.tab.watch

import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong
import app.util4.AndroidUtils

/**
 * Sends one video end event for a hero video; a null video falls back to id 0, an empty url and
 * duration "0".
 */
private class WatchVideoCompleteTracker(
    private val heroVideoItem: HeroVideoPlayerItem,
    private val fragment: WatchFragment,
    private val video: Story.Video?,
) {
    fun trackVideoEnd() {
        // With no release date, uptime becomes the string "null".
        val upTime = heroVideoItem.story.releaseDate?.convertDateToLong()
        fragment.analyticsManager.trackVideoEvent(
            VideoEndEvent(
                contentId = video?.mediaId?.toLong() ?: 0L,
                title = heroVideoItem.story.title ?: "",
                clipUrl = video?.absoluteUrl ?: "",
                uptime = upTime.toString(),
                duration = AndroidUtils.parseDurationSeconds(video?.duration ?: "0"),
                videoType = VideoType.LIVE_STREAM_RECURRING,
                null,
                analytics = AnalyticsToolsData(null, null),
                videoIdBC = video?.accountId,
                referenceId = video?.masRefKey,
                videoLength = AndroidUtils.parseDurationSeconds(video?.duration ?: "0"),
            ),
        )
    }
}
