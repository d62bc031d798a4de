/*
 * Whenever the content it is registered on changes, reads the current music-stream volume and
 * passes it to the listener. The caller registers it and supplies the Handler given to
 * ContentObserver.
 */
package com.galledex.analytics.gfk

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class SettingsContentObserver(
    context: Context,
    handler: Handler?,
    private val onAudioStreamVolumeChangedListener: OnAudioStreamChangedListener
) : ContentObserver(handler) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun deliverSelfNotifications(): Boolean {
        return false
    }

    /**
     * The changed setting is never inspected, so any notification triggers a fresh volume read,
     * even when the volume is unchanged.
     */
    override fun onChange(selfChange: Boolean) {
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        onAudioStreamVolumeChangedListener.onAudioStreamVolumeChanged(volume)
    }

    fun interface OnAudioStreamChangedListener {
        fun onAudioStreamVolumeChanged(volume: Int)
    }
}
