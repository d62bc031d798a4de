/*
 * Lists the kinds of target a DeepLinkInfo can point at, from single items to whole listings.
 */
package com.galledex.ui

enum class DeepLinkType {
    UNKNOWN,
    ARTICLE,
    MINUTE,
    MINUTE_LANDING,
    AUDIO,
    VIDEO,
    OMNYSTUDIO_PROGRAMS,
    AUTHOR,
    LANDING_PAGE,
    WATCH_PROGRAM,
    TOPIC,
    ALL_VOD,
    ALL_VIDEO,
    ALL_PODCAST,
    ALL_PODCAST_PROGRAM,
    ALL_RADIO_PROGRAM
}
