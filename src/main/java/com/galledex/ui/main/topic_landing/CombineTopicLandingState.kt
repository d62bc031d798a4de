package com.galledex.ui.main.topic_landing

import com.galledex.content.model.TopicLanding
import com.galledex.settings.model.TextSize

/** Combines the first flag, the topic landing and the text size with the second flag */
private suspend fun combineTopicLandingState(
    scroll: Boolean,
    content: TopicLanding,
    textSize: TextSize,
    savedState: Boolean
): Pair<Triple<Boolean, TopicLanding, TextSize>, Boolean> {
    // Scroll flag, content and text size go in the Triple; savedState stays outside it.
    return Pair(Triple(scroll, content, textSize), savedState)
}
