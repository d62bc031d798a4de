/*
 * Reports a video-play analytics event built directly from the fullscreen item and the player's
 * current position. The embedded code is a fixed literal, the type is always EMBEDDED_VIDEO, and
 * the user and tools data are left empty.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoPlayEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia

class VideoPlayEventSender(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    /**
     * If mediaId is null, the let block is skipped and trackVideoEvent is called with null.
     */
    fun send() {
        activity.analyticsManager.trackVideoEvent(
            item.mediaId?.let {
                // Missing title or share URL fall back to empty strings, and a null publishedDate
                // is rendered by the template as "null". A position of 12345 divided by 1000 gives
                // 12.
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
