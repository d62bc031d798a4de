/*
 * Reports a stopped video: first a VideoStopEvent carrying the playback position, then a
 * SESSION_END_EVENT media event, then marking the activity as no longer playing.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaEventType

class VideoStopTracker(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    fun track() {
        activity.analyticsManager.trackVideoEvent(
            item.mediaId?.let {
                VideoStopEvent(
                    it,
                    item.title.orEmpty(),
                    item.shareUrl.orEmpty(),
                    item.publishedDate.toString(),
                    item.duration,
                    VideoType.EMBEDDED_VIDEO,
                    null,
                    AnalyticsToolsData(null, null),
                    "YOUR_BRIGHTCOVE_ID",
                    videoPlayer.currentPosition / 1000,
                    item.accountId,
                    activity.isFromArticleDetails
                )
            }
        )

        // A stop ends the session, whereas VideoEndTracker sends a media close event instead.
        activity.analyticsManager.trackMediaEvent(
            activity.getMediaEvent(item, videoPlayer, MediaEventType.SESSION_END_EVENT)
        )

        // Cleared last, whether or not a stop event was built.
        activity.isMediaPlaying = false
    }
}
