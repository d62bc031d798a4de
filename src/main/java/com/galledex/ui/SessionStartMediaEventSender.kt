/*
 * Sends a SESSION_START_EVENT media event: the activity's getMediaEvent builds it from the item
 * and the player, and the activity's analytics manager tracks it.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaEventType

class SessionStartMediaEventSender(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    fun send() {
        activity.analyticsManager.trackMediaEvent(
            activity.getMediaEvent(
                item,
                videoPlayer,
                MediaEventType.SESSION_START_EVENT
            )
        )
    }
}
