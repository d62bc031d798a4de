package com.galledex.ui.main.video_details

/**
 * Remove topic from followed list.
 */
private class RemoveFollowedTopicAction(
    private val model: VideoDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        // Function-typed wrapper, so it can be passed wherever a () -> Unit callback is expected.
        model.removeFollowedTopic()
    }
}
