/*
 * Reports a media-play analytics event for a fullscreen item: send() has the activity build a
 * MEDIA_PLAY_EVENT from the item and player, then passes it to the activity's analytics manager.
 */
package com.galledex.ui

import com.brightcove.player.view.BaseVideoView
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.analytics.MediaEventType

class DuplicateMediaPlayEventSender(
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
