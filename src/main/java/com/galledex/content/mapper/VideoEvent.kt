/*
 * Pairs a Brightcove video id with its video URL.
 */
package com.galledex.content.mapper

data class VideoEvent(val brightcoveId: String, val videoUrl: String)
