/*
 * Kinds of media and session analytics events; ordinals follow declaration order, so reordering
 * the entries changes them.
 */
package com.galledex.content.model.analytics

enum class MediaEventType {
    MEDIA_VIEW_EVENT,
    SESSION_START_EVENT,
    SESSION_END_EVENT,
    SESSION_PAUSE_EVENT,
    MEDIA_PLAY_EVENT,
    MEDIA_PROGRESS_EVENT,
    MEDIA_STOP_EVENT,
    MEDIA_CLOSE_EVENT
}
