/*
 * Reports analytics when the program landing page's hero video starts playing. The invoke operator
 * first fetches landing tracking data into the fragment. It then sends either a session-start or a
 * media-play event, built from that data, the story and the player position, and finally a
 * video-play event. The fragment's pageLandingRes and isMediaPlaying are shared state: the first
 * is written here and read by both media events, and the second picks the event type and is set to
 * true afterwards.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.ui.main.tab.HeroVideoPlayerItem

/**
 * Sends the analytics events for a hero video that starts playing on the program landing page.
 */
internal class PlayVideoTask(
    private val fragment: WatchProgramLandingFragment,
    private val heroVideoItem: HeroVideoPlayerItem,
    private val videoView: BrightcoveExoPlayerVideoView,
    private val video: Story.Video?
) {

    /**
     * Declared as a suspend operator, so a coroutine runs the task by calling the instance
     * directly, and the three tracking steps always run in this order.
     */
    suspend operator fun invoke() {
        // Uses the story's own video rather than the constructor's video; when its mediaId is
        // null, pageLandingRes keeps whatever earlier value it had, and the events below read that
        // value.
        heroVideoItem.story.video?.mediaId?.let {
            fragment.pageLandingRes = fragment.analyticsManager.trackLiveLanding("/watchlanding", it.toLong(), "today")
        }

        // The event type comes from the flag set at the end of this method: while it is false a
        // SessionStartEvent is sent, and once it is true a MediaPlayEvent with identical arguments
        // is sent instead.
        if (fragment.isMediaPlaying) {
            fragment.analyticsManager.trackMediaEvent(
                MediaPlayEvent(
                    heroVideoItem.story.id,
                    heroVideoItem.story.title,
                    heroVideoItem.story.releaseDate,
                    heroVideoItem.story.keyPoints.mapNotNull { it.title }
                        .joinToString(","),
                    video?.mediaId,
                    fragment.pageLandingRes?.omniture?.mediaTitle,
                    fragment.pageLandingRes?.omniture?.mediaPublishDate,
                    fragment.pageLandingRes?.omniture?.mediaSeriesName,
                    fragment.pageLandingRes?.omniture?.mediaTitle,
                    "Video",
                    fragment.pageLandingRes?.omniture?.mediaReferenceId,
                    fragment.pageLandingRes?.omniture?.mediaUrl,
                    videoView.currentPosition / 1000,
                    fragment.pageLandingRes?.omniture?.mediaDuration,
                    fragment.pageLandingRes?.omniture?.mediaCategory,
                    "CP",
                    fragment.pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
                    fragment.pageLandingRes?.omniture?.massRefId ?: "NA",
                    fragment.pageLandingRes?.omniture?.mediaInfo ?: "NA",
                    fragment.pageLandingRes?.omniture?.mediaPlayer ?: "NA",
                    fragment.pageLandingRes?.omniture?.contentType ?: "NA"
                )
            )
        } else {
            fragment.analyticsManager.trackMediaEvent(
                SessionStartEvent(
                    heroVideoItem.story.id,
                    heroVideoItem.story.title,
                    heroVideoItem.story.releaseDate,
                    heroVideoItem.story.keyPoints.mapNotNull { it.title }
                        .joinToString(","),
                    video?.mediaId,
                    fragment.pageLandingRes?.omniture?.mediaTitle,
                    fragment.pageLandingRes?.omniture?.mediaPublishDate,
                    fragment.pageLandingRes?.omniture?.mediaSeriesName,
                    fragment.pageLandingRes?.omniture?.mediaTitle,
                    "Video",
                    fragment.pageLandingRes?.omniture?.mediaReferenceId,
                    fragment.pageLandingRes?.omniture?.mediaUrl,
                    videoView.currentPosition / 1000,
                    fragment.pageLandingRes?.omniture?.mediaDuration,
                    fragment.pageLandingRes?.omniture?.mediaCategory,
                    "CP",
                    fragment.pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
                    fragment.pageLandingRes?.omniture?.massRefId ?: "NA",
                    fragment.pageLandingRes?.omniture?.mediaInfo ?: "NA",
                    fragment.pageLandingRes?.omniture?.mediaPlayer ?: "NA",
                    fragment.pageLandingRes?.omniture?.contentType ?: "NA"
                )
            )
        }
        // Set after either event is sent, so only calls made while the flag is false report a
        // session start.
        fragment.isMediaPlaying = true

        // Sent on every call whichever branch ran; a missing mediaId becomes 0, a missing title or
        // URL an empty string, a missing duration 0, and the position is currentPosition divided
        // by 1000 with integer division, so 12999 gives 12.
        fragment.analyticsManager.trackVideoEvent(
            VideoPlayEvent(
                video?.mediaId?.toLong() ?: 0L,
                heroVideoItem.story.title ?: "",
                video?.absoluteUrl ?: "",
                heroVideoItem.story.releaseDate,
                heroVideoItem.story.durationInSeconds ?: 0,
                VideoType.EMBEDDED_VIDEO,
                null,
                AnalyticsToolsData(null, null),
                video?.accountId,
                videoView.currentPosition / 1000,
                video?.masRefKey
            )
        )
    }
}
