/*
 * Reports a video-play analytics event for a fullscreen item. The event is built here from the
 * item's fields and the player's current position, not through the activity's getMediaEvent. Each
 * send() call reads the position at that moment.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia

class DuplicateVideoPlayEventSender(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    fun send() {
        // When mediaId is null, let yields null, and that null is what trackVideoEvent receives.
        activity.analyticsManager.trackVideoEvent(
            item.mediaId?.let {
                // A null title or share URL becomes an empty string, and a null publishedDate
                // becomes the text "null". Integer division truncates the position, so 12345
                // becomes 12.
                VideoPlayEvent(
                    mediaId = it,
                    title = item.title ?: "",
                    videoUrl = item.shareUrl ?: "",
                    publishedDate = "${item.publishedDate}",
                    duration = item.duration,
                    type = VideoType.EMBEDDED_VIDEO,
                    userData = null,
                    analyticsToolsData = AnalyticsToolsData(null, null),
                    embededCode = "BRIGHTCOVE_PLAYER_ID",
                    currentPosition = videoPlayer.currentPosition / 1000,
                    masterReferenceId = item.accountId,
                    isFromArticle = activity.isFromArticleDetails
                )
            }
        )
    }
}
