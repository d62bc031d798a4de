/*
 * Throwable handler that starts an Adobe media session whatever error it receives, since the
 * throwable is never read. For a TTS event it first sets the player name from the context data,
 * then starts the session, resets QoE to zeros, plays, and sets the playhead on the repository's
 * tracker. Each tracker call is skipped when mediaTracker is null, yet the session is still
 * flagged active.
 */
package com.galledex.analytics.adobe.impl

import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.SessionStartEvent

internal class MediaTrackingHandler(
    private val mediaEvent: MediaEvent,
    private val contextData: Map<String, String>,
    private val adobeRepository: AdobeRepositoryImpl,
    private val mediaInfo: HashMap<String, Any>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The cast throws ClassCastException if the event is not a SessionStartEvent.
        if ((mediaEvent as SessionStartEvent).mediaType == "TTS") {
            val ttsContext = HashMap<String, Any>().apply { put("media.playerName", contextData["mcs.sdk4.mediaplayer"] as String) }
            MobileCore.updateConfiguration(ttsContext)
        }
        adobeRepository.mediaTracker?.trackSessionStart(mediaInfo, contextData)
        adobeRepository.mediaTracker?.updateQoEObject(Media.createQoEObject(0L, 0.0, 0.0, 0L))
        adobeRepository.mediaTracker?.trackPlay()
        // A null position starts the playhead at 0.0.
        adobeRepository.mediaTracker?.updateCurrentPlayhead(mediaEvent.currentPosition?.toDouble() ?: 0.0)
        AdobeRepositoryImpl.isSessionActive = true
    }
}
