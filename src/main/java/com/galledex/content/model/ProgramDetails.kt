/*
 * Holds a program's detail fields, its components and optional audio data, and exposes the audio
 * duration as formatted text.
 */
package com.galledex.content.model

import com.galledex.util.formatMinutes

data class ProgramDetails(
    val id: String,
    val uuid: String?,
    val title: String?,
    val brief: String?,
    val url: String?,
    val releaseDate: String?,
    val thumbnailUrl: String?,
    val authors: List<Author>,
    val components: List<Component>,
    val audioInfo: AudioInfo?,
    val programName: String?,
    val seasonId: String?,
    val noad: Boolean?,
    val prgads: Boolean?,
    val scheduleDate: String?,
    val programid: String?
) {
    data class AudioInfo(
        val id: String?,
        val url: String?,
        val durationInSeconds: Int?,
        val applePodcastUrl: String?
    ) {
        /**
         * Recomputed on every read from durationInSeconds; if formatMinutes returns null, this
         * gives an empty string rather than null.
         */
        val duration: String
            get() = formatMinutes(durationInSeconds).orEmpty()
    }
}
