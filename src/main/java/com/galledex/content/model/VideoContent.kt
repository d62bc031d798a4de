/*
 * Video entry extending Content; media, startTime, endTime and imageByLine have no defaults, and
 * showCountdown defaults to false.
 */
package com.galledex.content.model

data class VideoContent(
    val description: String? = null,
    val duration: String? = null,
    val thumbnailUrl: String? = null,
    val media: Media,
    val startTime: String?,
    val endTime: String?,
    val showCountdown: Boolean? = false,
    val imageByLine: String?
) : Content()
