/*
 * Reports that a video ended in three ordered steps: a VideoEndEvent built from the item and the
 * player, then a MEDIA_CLOSE_EVENT media event built by the activity, then clearing the activity's
 * isMediaPlaying flag.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaEventType

class VideoEndTracker(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    fun track() {
        activity.analyticsManager.trackVideoEvent(
            item.mediaId?.let {
                VideoEndEvent(
                    it,
                    item.title.orEmpty(),
                    item.shareUrl.orEmpty(),
                    item.publishedDate.toString(),
                    item.duration,
                    VideoType.EMBEDDED_VIDEO,
                    null,
                    AnalyticsToolsData(null, null),
                    "YOUR_BRIGHTCOVE_ID",
                    item.accountId,
                    videoPlayer.duration / 1000,
                    activity.isFromArticleDetails
                )
            }
        )

        // The close event is built from the same item and player as the end event above.
        activity.analyticsManager.trackMediaEvent(
            activity.getMediaEvent(item, videoPlayer, MediaEventType.MEDIA_CLOSE_EVENT)
        )

        // The flag is cleared even when no video event was built.
        activity.isMediaPlaying = false
    }
}
