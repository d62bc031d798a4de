/*
 * Handles a playback stop. send() first sends a video-stop event built from the item and the
 * player's current position. It then sets the activity's isReadyToPlay flag and, unless the
 * activity's session is closed, sends a SESSION_PAUSE_EVENT media event. Within send(),
 * trackVideoEvent is always called before any trackMediaEvent.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.analytics.domain.analytics.AnalyticsToolsData
import com.galledex.analytics.domain.analytics.VideoStopEvent
import com.galledex.analytics.domain.analytics.VideoType
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaEventType

class VideoStopEventSender(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    fun send() {
        activity.analyticsManager.trackVideoEvent(
            item.mediaId?.let {
                // The stop event is only built when mediaId is non-null. The same fallbacks apply
                // as in the other video events, and a position of 12345 becomes 12.
                VideoStopEvent(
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

        // This runs even when mediaId is null, because it sits outside the let block.
        activity.isReadyToPlay = true
        // No pause event is sent while isSessionClosed is true. The flag set above is kept either
        // way.
        if (!activity.isSessionClosed) {
            activity.analyticsManager.trackMediaEvent(
                activity.getMediaEvent(
                    item,
                    videoPlayer,
                    MediaEventType.SESSION_PAUSE_EVENT
                )
            )
        }
    }
}
