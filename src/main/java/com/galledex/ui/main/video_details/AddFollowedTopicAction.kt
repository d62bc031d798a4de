package com.galledex.ui.main.video_details

/**
 * Add topic to followed list.
 */
private class AddFollowedTopicAction(
    private val model: VideoDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        // Function-typed wrapper, so it can be passed wherever a () -> Unit callback is expected.
        model.addFollowedTopic()
    }
}
