/*
 * Sends a MEDIA_PLAY_EVENT: the activity's getMediaEvent builds the event from the item and the
 * player's state, and the activity's analytics manager tracks it.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaEventType

class MediaPlayMediaEventSender(
    private val activity: FullscreenVideoActivity,
    private val item: FullscreenMedia,
    private val videoPlayer: BaseVideoView
) {
    fun send() {
        activity.analyticsManager.trackMediaEvent(
            activity.getMediaEvent(
                item,
                videoPlayer,
                MediaEventType.MEDIA_PLAY_EVENT
            )
        )
    }
}
