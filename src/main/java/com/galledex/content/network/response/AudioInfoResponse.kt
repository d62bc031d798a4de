/*
 * Gson model for the audio_info object nested in AudioDetailsResponse and PodCastResponse. Every
 * field defaults to null, so a key the JSON lacks stays null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * duration_in_seconds arrives as a string; image is an image object, not a URL.
 */
data class AudioInfoResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("audio_url") val audioUrl: String? = null,
    @SerializedName("duration_in_seconds") val durationInSeconds: String? = null,
    @SerializedName("embed_url") val embedUrl: String? = null,
    @SerializedName("image") val imageUrl: MediaResponse? = null,
    @SerializedName("program_id") val programId: String? = null,
    @SerializedName("season") val season: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("apple_podcast") val applePodcast: ApplePodcastResponse? = null
) {
    /**
     * The nested apple_podcast object: a url and its text, both null when absent.
     */
    data class ApplePodcastResponse(
        @SerializedName("url") val url: String? = null,
        @SerializedName("text") val text: String? = null
    )
}
