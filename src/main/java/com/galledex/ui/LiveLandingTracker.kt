/*
 * Must run in a coroutine: it records a live landing for liveId, stores the result as the
 * activity's sectionMedia, then prepares the controller and ads for any fullscreen media.
 */
package com.galledex.ui

class LiveLandingTracker(
    private val activity: FullscreenVideoActivity,
    private val liveId: Long
) {
    suspend fun track() {
        activity.sectionMedia =
            activity.analyticsManager.trackLiveLanding("/livestreams", liveId, "today")

        // Skipped entirely when fullscreenMedia is null; when present, the controller is set up
        // before the ads.
        activity.fullscreenMedia?.let { play ->
            activity.setupMediaController(
                item = play,
                videoView = activity.brightcoveVideoView
            )

            activity.initVideoAds(play)
        }
    }
}
