/*
 * Wraps one TritonPlayerWrapper for live radio. It creates the player lazily with fixed station
 * settings, registers this object as the player's cue point, metadata, info and state listener,
 * and passes only state changes on to the onStateChanged callback. playRadio creates and starts a
 * player when none exists, and otherwise resumes it if it is not playing. pausePlayer keeps the
 * instance, while stopAndReleasePlayer and reset drop it, so the next playRadio builds a fresh
 * player. Every call made on a null player does nothing.
 */
package com.galledex.ui.playback_service

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import app.cuepoint.BasePlayer
import app.cuepoint.TritonPlayerWrapper

open class TritonPlayerManager(
    private val context: Context, private val onStateChanged: (Int) -> Unit) : BasePlayer.CuePointListener, BasePlayer.StateListener, BasePlayer.InfoListener, BasePlayer.MetaDataListener {


    companion object {
        protected const val IMAGE_URI = "http://mobileapps.streamtheworld.com/android/tritondigital_tritonradio/icon_512.png"
    }

    private var mTritonPlayer: TritonPlayerWrapper? = null
    override fun onCuePointReceived(player: BasePlayer?, cuePoint: Bundle?) {
    }

    override fun onInfo(player: BasePlayer?, info: Int, extra: Int) {
    }

    override fun onMetaDataReceived(player: BasePlayer?, metaData: Bundle?) {
    }

    override fun onStateChanged(player: BasePlayer?, state: Int) {
        onStateChanged(state)
    }

    /**
     * Compares two bundles by content, since Bundle has no value equality. Two nulls are equal,
     * and exactly one null is unequal. Otherwise the sizes must match and every key in b1 must map
     * to an equal value in b2, with nested bundles compared recursively.
     */
    private fun bundleEquals(b1: Bundle?, b2: Bundle?): Boolean {
        if (b1 == null && b2 == null) {
            return true
        }

        if (b1 == null || b2 == null) {
            return false
        }

        if (b1.size() != b2.size()) {
            return false
        }

        for (key in b1.keySet()) {
            val v1 = b1[key]
            val v2 = b2[key]

            if (v1 is Bundle && v2 is Bundle) {
                if (!bundleEquals(v1, v2)) {
                    return false
                }
            } else if (v1 == null) {
                // b2[key] is also null when the key is absent, so a null value in b1 matches only
                // a key that is present in b2 and holds null.
                if (v2 != null || !b2.containsKey(key)) {
                    return false
                }
            } else if (v1 != v2) {
                return false
            }
        }

        return true
    }

    private fun createPlayerSettings(): Bundle {
        val mediaMetadata = Bundle()
        mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, IMAGE_URI)
        mediaMetadata.putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Today - 938NOWAAC")
        val initSettings = Bundle()
        initSettings.putBoolean("targeting_location_tracking_enabled", true)
        initSettings.putBundle("mediaItemMetadata", mediaMetadata)
        initSettings.putString("station_mount", "938NOWAAC")

        initSettings.putString("station_broadcaster", "TODAY")
        return initSettings
    }

    private fun createPlayer(initSettings: Bundle) {
        mTritonPlayer = TritonPlayerWrapper(context, initSettings)
        mTritonPlayer?.setCuePointListener(this)
        mTritonPlayer?.setMetaDataListener(this)
        mTritonPlayer?.setInfoListener(this)
        mTritonPlayer?.setStateListener(this)
    }

    private fun releasePlayer() {
        if (mTritonPlayer != null) {
            mTritonPlayer?.release()
            mTritonPlayer = null
        }
    }

    private fun startPlayer() {
        val playerSettings = mTritonPlayer?.metadata
        val initSettings = createPlayerSettings()

        // When the current player is null its metadata is null, so the comparison fails and a new
        // player is built from initSettings. An existing player is replaced only when its metadata
        // differs from these settings.
        if (!bundleEquals(initSettings, playerSettings)) {
            releasePlayer()
            createPlayer(initSettings)
        }
        mTritonPlayer?.play()
    }

    private fun stopPlayer() {
        mTritonPlayer?.stop()
    }

    fun stopAndReleasePlayer() {
        stopPlayer()
        releasePlayer()
    }

    fun pausePlayer() {
        mTritonPlayer?.pause()
    }

    fun playRadio() {
        if (mTritonPlayer == null) {
            startPlayer()
        } else if (!isPlaying()) {
                mTritonPlayer?.play()
        }
    }

    /**
     * Playing means that a player exists and reports STATE_PLAYING. Paused, stopped or released
     * players all count as not playing.
     */
    fun isPlaying(): Boolean = mTritonPlayer != null && mTritonPlayer?.state == BasePlayer.STATE_PLAYING

    fun reset() {
        releasePlayer()
    }

}
