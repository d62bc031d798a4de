/*
 * Sends one VideoEndEvent to the activity's analytics manager, filled from the fullscreen media
 * item, the activity's article-details flag and the player's total duration.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoEndEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia

/**
 * Tracks only the video end event, without a media event or a change of the playing state.
 * */
class VideoEndAnalyticsTracker (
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
    }
}
