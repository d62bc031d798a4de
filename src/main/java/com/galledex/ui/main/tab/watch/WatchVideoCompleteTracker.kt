/*
 * Sends a video-end analytics event for a hero video item. The event is built from the item's
 * story and its optional video data and is always typed as a recurring live stream.
 */
package com.galledex.ui.main.tab.watch

import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong
import app.util4.AndroidUtils

internal class WatchVideoCompleteTracker(
    private val heroVideoItem: HeroVideoPlayerItem,
    private val fragment: WatchFragment,
    private val video: Story.Video?,
) {
    fun trackVideoEnd() {
        // Missing fields fall back to media id 0, an empty title and URL, and a duration parsed
        // from "0". A missing release date makes publishedDate the string "null". The current
        // position is reported as the full duration.
        val upTime = heroVideoItem.story.releaseDate?.convertDateToLong()
        fragment.analyticsManager.trackVideoEvent(
            VideoEndEvent(
                mediaId = video?.mediaId?.toLong() ?: 0L,
                title = heroVideoItem.story.title ?: "",
                videoUrl = video?.absoluteUrl ?: "",
                publishedDate = upTime.toString(),
                duration = AndroidUtils.parseDurationSeconds(video?.duration ?: "0"),
                type = VideoType.LIVE_STREAM_RECURRING,
                null,
                analyticsToolsData = AnalyticsToolsData(null, null),
                embededCode = video?.accountId,
                masterReferenceId = video?.masRefKey,
                currentPosition = AndroidUtils.parseDurationSeconds(video?.duration ?: "0"),
            ),
        )
    }
}
