/*
 * Reports a video-end analytics event for the hero video on the section landing screen. Fields
 * come from the hero item's story and its optional video, with fallbacks when values are missing.
 */
package com.galledex.ui.main.tab.home.section_landing

import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong
import app.util4.parseDurationSeconds

internal fun trackCompleteVideo(
    heroVideoItem: HeroVideoPlayerItem,
    fragment: SectionLandingFragment,
    video: Story.Video?
) {
    // With no release date this stays null, and its toString below then yields the text "null".
    val dateInLong = heroVideoItem.story.releaseDate?.convertDateToLong()

    // The duration is parsed twice, once as the total length and once as the watched length, and
    // each falls back to "0" when the video or its duration is absent.
    fragment.analyticsManager.trackVideoEvent(
        VideoEndEvent(
            video?.mediaId?.toLong() ?: 0L,
            heroVideoItem.story.title.orEmpty(),
            video?.absoluteUrl.orEmpty(),
            dateInLong.toString(),
            (video?.duration ?: "0").parseDurationSeconds(),
            VideoType.LIVE_STREAM_RECURRING,
            null,
            AnalyticsToolsData(null, null),
            video?.accountId,
            video?.masRefKey,
            // the whole video was watched, so the full duration is reported
            (video?.duration ?: "0").parseDurationSeconds()
        )
    )
}
