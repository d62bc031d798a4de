// Stand-in for the BeyondWords Android player (io.beyondwords.player; not served by the registry).
package io.beyondwords.player

/** What the player plays and where it is; times in seconds. */
data class PlayerSettings(
    var projectId: Int? = null,
    var contentId: String? = null,
    var playerTitle: String? = null,
    var duration: Float? = null,
    var currentTime: Float? = null,
    var playbackState: String? = null,
    var playbackRate: Float? = null,
    var loadedMedia: Media? = null,
) {
    data class Media(
        var url: String? = null,
        var duration: Float? = null,
    )
}
