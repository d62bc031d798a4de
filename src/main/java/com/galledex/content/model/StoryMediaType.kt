/*
 * Lists the media kinds a story can be tagged with, including UNSPECIFIED.
 */
package com.galledex.content.model

enum class StoryMediaType {
    UNSPECIFIED,
    ARTICLE,
    AUDIO,
    VIDEO
}
