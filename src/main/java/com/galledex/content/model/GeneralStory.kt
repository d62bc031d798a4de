/*
 * Sealed base for story kinds with shared ids and types; hasProgramToPlay is true for a video
 * type, or for video or audio media.
 */
package com.galledex.content.model

sealed class GeneralStory(
    open val id: String?,
    open val nid: String?,
    open val tid: String?,
    open val uuid: String?,
    open val type: StoryType?,
    open val mediaType: StoryMediaType?
) {

    open fun hasProgramToPlay(): Boolean {
        return type == StoryType.VIDEO || mediaType == StoryMediaType.VIDEO || mediaType == StoryMediaType.AUDIO
    }
}
