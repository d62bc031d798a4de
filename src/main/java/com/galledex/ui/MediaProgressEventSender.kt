/*
 * Sends a MEDIA_PROGRESS_EVENT: the activity builds it from the item and the player, and its
 * analytics manager tracks it. Each call captures the player state at the moment send() runs.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaEventType

class MediaProgressEventSender(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    fun send() {
        activity.analyticsManager.trackMediaEvent(
            activity.getMediaEvent(
                item,
                videoPlayer,
                MediaEventType.MEDIA_PROGRESS_EVENT
            )
        )
    }
}
