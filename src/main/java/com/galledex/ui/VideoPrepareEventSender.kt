/*
 * Reports a video-prepare analytics event for a fullscreen item. The event is assembled from the
 * item's fields, the player's current position and the activity's isFromArticleDetails flag, and
 * it is sent through the activity's analytics manager.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPrepareEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia

class VideoPrepareEventSender(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    /**
     * If mediaId is null, no event object is built and null is passed to trackVideoEvent.
     */
    fun send() {
        activity.analyticsManager.trackVideoEvent(
            item.mediaId?.let {
                // Null text fields fall back: title and share URL become empty strings, and
                // publishedDate becomes "null" through the template. Integer division turns a
                // position of 999 into 0.
                VideoPrepareEvent(
                    mediaId = it,
                    title = item.title ?: "",
                    videoUrl = item.shareUrl ?: "",
                    publishedDate = "${item.publishedDate}",
                    duration = item.duration,
                    type = VideoType.EMBEDDED_VIDEO,
                    userData = null,
                    analyticsToolsData = AnalyticsToolsData(null, null),
                    embededCode = "BRIGHTCOVE_PLAYER_ID",
                    masterReferenceId = item.accountId,
                    currentPosition = videoPlayer.currentPosition / 1000,
                    isFromArticle = activity.isFromArticleDetails
                )
            }
        )
    }
}
