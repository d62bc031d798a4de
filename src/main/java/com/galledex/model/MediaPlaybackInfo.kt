/*
 * Describes one playable item, either the radio stream or a podcast episode, and converts it to
 * and from MediaMetadataCompat. Every radio entry gets the fixed playback id from createRadio, and
 * isRadio tests for exactly that id, so any other id counts as a podcast. The CUSTOM_* keys store
 * the fields that have no standard metadata key.
 */
package com.galledex.model

import android.support.v4.media.MediaMetadataCompat
import java.util.concurrent.TimeUnit

data class MediaPlaybackInfo(
    val playbackId: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val sourceUrl: String?,
    val durationInSeconds: Long?,
    val radioComponentId: String?
) {

    companion object {
        /**
         * Shared playback id for every radio entry; createRadio always uses it.
         */
        const val CNA_938_PLAYBACK_ID =
            "com.galledex.model.MediaPlaybackInfo.CNA_938_PLAYBACK_ID"

        const val CUSTOM_PLAYBACK_ID = "playback_id"
        const val CUSTOM_SOURCE_URL = "source_url"
        const val CUSTOM_RADIO_COMPONENT_ID = "radio_component_id"

        fun createRadio(
            title: String?,
            subtitle: String?,
            description: String?,
            componentId: String
        ): MediaPlaybackInfo {
            return MediaPlaybackInfo(
                playbackId = CNA_938_PLAYBACK_ID,
                title = title,
                subtitle = subtitle,
                description = description,
                sourceUrl = null,
                durationInSeconds = null,
                radioComponentId = componentId
            )
        }

        /**
         * Podcasts carry a source URL and a duration but never a radio component id.
         */
        fun createPodcast(
            playbackId: String,
            title: String?,
            subtitle: String?,
            description: String?,
            sourceUrl: String?,
            durationInSeconds: Long?,
        ): MediaPlaybackInfo {
            return MediaPlaybackInfo(
                playbackId = playbackId,
                title = title,
                subtitle = subtitle,
                description = description,
                sourceUrl = sourceUrl,
                durationInSeconds = durationInSeconds,
                radioComponentId = null
            )
        }

        /**
         * Returns null when the metadata has no playback id. Duration is read only when its key is
         * present and is converted from milliseconds by integer division, so 90500 ms becomes 90
         * s.
         */
        fun fromMetadata(bundle: MediaMetadataCompat): MediaPlaybackInfo? {
            val playbackId = bundle.getString(CUSTOM_PLAYBACK_ID) ?: return null

            return MediaPlaybackInfo(
                playbackId = playbackId,
                title = bundle.getString(MediaMetadataCompat.METADATA_KEY_TITLE),
                subtitle = bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
                description = bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION),
                sourceUrl = bundle.getString(CUSTOM_SOURCE_URL),
                durationInSeconds = if (bundle.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION))
                    bundle.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) / 1000 else null,
                radioComponentId = bundle.getString(CUSTOM_RADIO_COMPONENT_ID)
            )
        }
    }

    val isRadio: Boolean get() = playbackId == CNA_938_PLAYBACK_ID
    val isPodcast: Boolean get() = !isRadio

    fun toMetadata(): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder()
            .putString(CUSTOM_PLAYBACK_ID, playbackId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
            .putString(CUSTOM_SOURCE_URL, sourceUrl)
            .putString(CUSTOM_RADIO_COMPONENT_ID, radioComponentId)

        // A null duration leaves the key out, so fromMetadata reads it back as null; seconds
        // become milliseconds, so 90 becomes 90000.
        durationInSeconds?.let {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, TimeUnit.SECONDS.toMillis(it))
        }

        return builder.build()
    }

}
