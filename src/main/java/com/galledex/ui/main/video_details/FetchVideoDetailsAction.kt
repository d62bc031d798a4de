package com.galledex.ui.main.video_details

/**
 * The class ues for fetching video details
 */
private class FetchVideoDetailsAction(
    private val model: VideoDetailsViewModel,
    private val fragment: VideoDetailsFragment
) : () -> Unit {
    override fun invoke() {
        // Reads videoId from the navigation args on every invoke, so a repeat call fetches the
        // same video again.
        model.fetchDetails(fragment.args.videoId)
    }
}
