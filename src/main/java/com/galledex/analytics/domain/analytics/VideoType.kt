/*
 * Kinds of video an event can describe, held in VideoEvent.type.
 */
package com.galledex.analytics.domain.analytics

enum class VideoType {
    EMBEDDED_VIDEO,
    LIVE_STREAM_RECURRING,
    LIVE_STREAM_SPECIAL_REPORT,
    CA_PROGRAM_EPISODE,
    CA_PROGRAM_CLIP,
}
